package app.mvvm;

/**
 * Selection can be set as a whole array or one position at a time.
 */
public interface LiveChatController {
    public void setSelection(boolean[] selection);

    public void clearSelection();

    /** Shows the live-chat button with the text resource, or hides it; the host's own name for it. */
    public void updateLiveChatButton(int textRes, boolean showButton);

    /** The fragments' name for updateLiveChatButton: position is the button's text resource, 0 for none. */
    public default void setItemChecked(int position, boolean checked) {
        updateLiveChatButton(position, checked);
    }

    public void onRetry();

    public void onRefresh();
}
