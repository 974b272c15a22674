/*
 * Callbacks, including a balance check, that BetJsBridge raises for web page messages.
 */
package bridge;

public interface BetCallback {
    void onBalanceCheck();

    void onBetButtonTrigger();

    void onError(String error, String rawMessage);

    void onSuccess();

    void onUnauthorized();
}
