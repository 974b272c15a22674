package app.dialog;

/**
 * Receives which of the yes and no buttons closed the dialog.
 */
public interface DialogChoiceCallback {

    void onYes();

    void onNo();
}
