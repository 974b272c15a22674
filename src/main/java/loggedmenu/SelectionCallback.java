package loggedmenu;

/**
 * A screen that takes the filter menu's choice. The menu row's click handler casts the listener
 * to the screen it belongs to, so no callback method is declared.
 */
public interface SelectionCallback {
}
