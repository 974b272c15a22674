package app.ui.dispatch;

/** Holds the messages the main screen could not show yet (the live-chat button reads it). */
public interface ErrorMessageHolder {

    boolean hasErrors();
}
