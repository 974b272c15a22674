/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package app.account.loggedmenu;

public interface ListItemCallback {
}
