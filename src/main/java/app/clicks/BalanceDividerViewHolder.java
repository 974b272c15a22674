package app.clicks;

/**
 * The balance row a cell's click is handed to (ColumnCellBinding.callback).
 */
public interface BalanceDividerViewHolder {

    void handleClick();
}
