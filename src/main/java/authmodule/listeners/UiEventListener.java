package authmodule.listeners;

/**
 * Callbacks a host supplies for messages, loading state, analytics events and completion.
 */
public interface UiEventListener {

    void showMessage(String message);

    void setLoading(boolean isLoading);

    void trackEvent(String eventName);

    void onDone();

    /**
     * A fingerprint sign-in was refused: a host other than the login screen opens the login screen
     * with the given action (the login screen itself is already where the user signs in).
     */
    default void notifyUnauthorized(String action) {
    }

    /** The terms and privacy policy were accepted: the flow they gated is complete. */
    default void onTermsAccepted() {
        onDone();
    }
}
