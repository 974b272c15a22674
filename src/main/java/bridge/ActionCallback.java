/*
 * Callbacks that LoginJsBridge raises after parsing a web page's messages.
 */
package bridge;

public interface ActionCallback {
    void onBetButtonTrigger();

    void onError(String error, String rawMessage);

    void onSuccess();

    void onUnauthorized();
}
