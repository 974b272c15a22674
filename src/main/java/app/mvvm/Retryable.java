/*
 * Receives onRetry when an error view's action text is clicked.
 */
package app.mvvm;

public interface Retryable {
    public void onRetry();
}
