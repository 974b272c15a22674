/*
 * Callback told whether a dialog was confirmed or cancelled.
 */
package app.dialog;

public interface DialogActionCallback {

    void onCancel();

    void onConfirm();
}
