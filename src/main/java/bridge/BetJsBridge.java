/*
 * Turns JSON strings posted by a web page into calls on a BetCallback. WebView calls
 * receiveJavascriptObject on a background thread, not the main thread, so the callbacks run there
 * too. The code, message and type fields choose the callback. A string that is not valid JSON, or
 * whose fields have the wrong type, leads to onError with the raw text.
 */
package bridge;

import android.webkit.JavascriptInterface;



import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class BetJsBridge {

    public final BetCallback callback;

    /**
     * Every dispatch checks this listener and throws NullPointerException if it is null.
     */
    public BetJsBridge(BetCallback listener) {
        callback = listener;
    }

    // Called from the web page with a JSON message; "type" takes precedence over "message".
    @JavascriptInterface
    public final void receiveJavascriptObject(String msg) {
        BetCallback betCallback = callback;
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The literal string "undefined" is ignored and raises no callback.
        if (!Intrinsics.areEqual(msg, "undefined")) {
            try {
                JSONObject json = new JSONObject(msg);
                // Without a code field the code stays -1, so only the balance_check branch can
                // fire.
                int code = -1;
                if (json.has("code")) {
                    code = json.getInt("code");
                }
                String message = "";
                if (json.has("message")) {
                    String string = json.getString("message");
                    Intrinsics.checkNotNullExpressionValue(string, "j.getString(CommonConstants.GENERAL_MSG)");
                    message = string;
                }
                if (json.has("type")) {
                    String type = json.getString("type");
                    Intrinsics.checkNotNullExpressionValue(type, "j.getString(CommonConstants.MESSAGE_TYPE)");
                    message = type;
                }
                // Example: {"code":200,"type":"success"} calls onSuccess, and
                // {"code":500,"message":"balance_check"} calls onBalanceCheck. A code of 200 with
                // any other text calls nothing.
                if (code == 200) {
                    if (Intrinsics.areEqual(message, "success")) {
                        Intrinsics.checkNotNull(betCallback);
                        betCallback.onSuccess();
                    } else if (Intrinsics.areEqual(message, "betButtonTrigger")) {
                        Intrinsics.checkNotNull(betCallback);
                        betCallback.onBetButtonTrigger();
                    }
                } else if (code == 401) {
                    Intrinsics.checkNotNull(betCallback);
                    betCallback.onUnauthorized();
                } else if (Intrinsics.areEqual(message, "balance_check")) {
                    Intrinsics.checkNotNull(betCallback);
                    betCallback.onBalanceCheck();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Intrinsics.checkNotNull(betCallback);
                betCallback.onError("Error parsing", msg);
            }
        }
    }
}
