/*
 * Turns JSON strings from a login web page into calls on an ActionCallback, and logs each raw
 * string in development builds only. A type of REQUEST_SIGN_IN or a code of 401 calls
 * onUnauthorized. A code of 200 with a success or betButtonTrigger message calls onSuccess or
 * onBetButtonTrigger. JSON that fails to parse calls onError with the raw text. Every other input,
 * including the literal "undefined", produces no call.
 */
package bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;


import app.config2.AppFlavor;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class LoginJsBridge {

    public final ActionCallback callback;

    /**
     * Every dispatch checks this callback and throws NullPointerException if it is null.
     */
    public LoginJsBridge(ActionCallback taggedDelegate) {
        callback = taggedDelegate;
    }

    // Called from the web page with a JSON message; a REQUEST_SIGN_IN type asks for login.
    @JavascriptInterface
    public final void receiveJavascriptObject(String msg) {
        ActionCallback actionCallback = callback;
        Intrinsics.checkNotNullParameter(msg, "msg");
        String logLine = "askldjaslkd=" + msg;
        if (AppFlavor.isDevelopment()) {
            Intrinsics.checkNotNull(logLine);
            Log.d("LOG_UTILS", logLine);
        }
        if (!Intrinsics.areEqual(msg, "undefined")) {
            try {
                JSONObject json = new JSONObject(msg);
                // A missing code stays -1, which matches neither 200 nor 401.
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
                // This branch returns, so the code of a REQUEST_SIGN_IN message is not examined.
                if (json.has("type") && Intrinsics.areEqual(json.get("type"), "REQUEST_SIGN_IN")) {
                    Intrinsics.checkNotNull(actionCallback);
                    actionCallback.onUnauthorized();
                    return;
                }
                if (code != 200) {
                    if (code == 401) {
                        Intrinsics.checkNotNull(actionCallback);
                        actionCallback.onUnauthorized();
                    }
                } else if (Intrinsics.areEqual(message, "success")) {
                    Intrinsics.checkNotNull(actionCallback);
                    actionCallback.onSuccess();
                } else if (Intrinsics.areEqual(message, "betButtonTrigger")) {
                    Intrinsics.checkNotNull(actionCallback);
                    actionCallback.onBetButtonTrigger();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Intrinsics.checkNotNull(actionCallback);
                actionCallback.onError("Error parsing", msg);
            }
        }
    }
}
