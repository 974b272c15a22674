package app.mvvm;

/**
 * Selection can be set as a whole array or one position at a time.
 */
public interface ListView2 {
    public void setSelection(boolean[] selection);

    public void clearSelection();

    public void setItemChecked(int position, boolean checked);

    public void onRetry();

    public void onRefresh();
}
