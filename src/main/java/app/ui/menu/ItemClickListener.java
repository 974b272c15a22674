package app.ui.menu;

/**
 * The host of the switchable menu (the main screen): a menu row's click swaps the chosen entry into
 * the host's switchable tab and restarts the host with the new menu order.
 */
public interface ItemClickListener {
}
