package app.mvvm;

/**
 * Arguments are message text, action, then whether the account is blocked.
 */
public interface MessageView {
    public void showMessage(String message, String action, boolean blocked);
}
