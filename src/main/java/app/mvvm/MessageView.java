/*
 * A host callback for a message, an action and a blocked flag. Both default methods forward their
 * arguments unchanged to showMessage.
 */
package app.mvvm;

public interface MessageView {
    public void showMessage(String message, String action, boolean blocked);

    /** The names two hosts give showMessage. */
    default void showChatOption(String message, String action, boolean blocked) {
        showMessage(message, action, blocked);
    }

    default void onSubmitPhone(String message, String action, boolean blocked) {
        showMessage(message, action, blocked);
    }
}
