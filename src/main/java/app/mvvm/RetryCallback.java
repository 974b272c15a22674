/*
 * A callback with a single no-argument action, onAction.
 */
package app.mvvm;

public interface RetryCallback {
    public void onAction();
}
