/*
 * Callback receiving a chosen sport's list position, name and id.
 */
package app.jalvedor;

public interface SportSelectionListener {
    void onSelected(int position, String name, long id);
}
