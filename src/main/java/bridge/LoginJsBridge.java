package bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import app.auth.key.TaggedDelegate;
import app.config2.AppFlavor;

import org.json.JSONException;
import org.json.JSONObject;

import up.i_2;

/**
 * Receives JSON messages from the login web page and forwards them to ActionCallback.
 */
public final class LoginJsBridge {

    public final ActionCallback callback;

    public LoginJsBridge(TaggedDelegate taggedDelegate) {
        callback = taggedDelegate;
    }

    // Called from the web page with a JSON message; a REQUEST_SIGN_IN type asks for login.
    @JavascriptInterface
    public final void receiveJavascriptObject(String msg) {
        ActionCallback actionCallback = callback;
        i_2.h(msg, "msg");
        String logLine = "askldjaslkd=" + msg;
        // The raw message is logged only in development builds.
        if (AppFlavor.isDevelopment()) {
            i_2.e(logLine);
            Log.d("LOG_UTILS", logLine);
        }
        if (!i_2.c(msg, "undefined")) {
            try {
                JSONObject json = new JSONObject(msg);
                int code = -1;
                if (json.has("code")) {
                    code = json.getInt("code");
                }
                String message = "";
                if (json.has("message")) {
                    String string = json.getString("message");
                    i_2.g(string, "j.getString(CommonConstants.GENERAL_MSG)");
                    message = string;
                }
                // This branch does not return. A REQUEST_SIGN_IN that also carries code 401 calls
                // onUnauthorized twice.
                if (json.has("type") && i_2.c(json.get("type"), "REQUEST_SIGN_IN")) {
                    i_2.e(actionCallback);
                    actionCallback.onUnauthorized();
                }
                // Any code other than 200 or 401, including the default -1, produces no callback.
                if (code != 200) {
                    if (code == 401) {
                        i_2.e(actionCallback);
                        actionCallback.onUnauthorized();
                    }
                } else if (i_2.c(message, "success")) {
                    i_2.e(actionCallback);
                    actionCallback.onSuccess();
                } else if (i_2.c(message, "betButtonTrigger")) {
                    i_2.e(actionCallback);
                    actionCallback.onBetButtonTrigger();
                }
            } catch (JSONException e) {
                // Malformed JSON or a non-numeric "code" reports onError together with the raw
                // message.
                e.printStackTrace();
                i_2.e(actionCallback);
                actionCallback.onError("Error parsing", msg);
            }
        }
    }
}
