/*
 * Callback with one no-argument method, run when a selection is made.
 */
package app.language;

public interface ActionCallback {

    void onSelected();
}
