/*
 * A one-method callback whose implementers react in onClose, which takes no arguments.
 */
package app.auth.contract;

public interface AuthCloseListener {
    void onClose();
}
