package dialogs;

/** Hears when a dialog opens and when it closes. */
public interface DialogEventListener {

    void onOpened();

    void onClosed();
}
