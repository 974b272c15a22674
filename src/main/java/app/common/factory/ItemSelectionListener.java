/*
 * Callback that receives a selector's chosen string, which may be null.
 */
package app.common.factory;

public interface ItemSelectionListener {
	void onSelected(String selectedItem);
}
