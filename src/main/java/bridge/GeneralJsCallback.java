/*
 * Callbacks that MessageJsBridge raises for status messages from a web page.
 */
package bridge;

public interface GeneralJsCallback {
    void onBetButtonTrigger();

    void onError(String error, String rawMessage);

    void onSuccess();

    void onUnauthorized();
}
