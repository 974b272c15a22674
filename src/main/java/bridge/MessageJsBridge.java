/*
 * Turns JSON strings from a web page into GeneralJsCallback calls, reading only the code and
 * message fields. It logs the raw text in development builds only. A code of 200 with success or
 * betButtonTrigger, a code of 401, and unparseable JSON map to onSuccess, onBetButtonTrigger,
 * onUnauthorized and onError; all other input is dropped.
 */
package bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import app.config2.AppFlavor;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MessageJsBridge {

    /**
     * No constructor sets this field, so it must be assigned before the page sends a message. A
     * dispatch while it is still null throws NullPointerException from checkNotNull.
     */
    public GeneralJsCallback callback;

    // Called from the web page with a JSON message carrying a status code.
    @JavascriptInterface
    public final void receiveJavascriptObject(String msg) {
        GeneralJsCallback generalJsCallback = callback;
        Intrinsics.checkNotNullParameter(msg, "msg");
        String logLine = "askldjaslkd=" + msg;
        if (AppFlavor.isDevelopment()) {
            Intrinsics.checkNotNull(logLine);
            Log.d("LOG_UTILS", logLine);
        }
        // The literal string "undefined" is skipped and raises no callback.
        if (!Intrinsics.areEqual(msg, "undefined")) {
            try {
                JSONObject json = new JSONObject(msg);
                // A missing code stays -1 and triggers no callback.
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
                if (code != 200) {
                    if (code == 401) {
                        Intrinsics.checkNotNull(generalJsCallback);
                        generalJsCallback.onUnauthorized();
                    }
                } else if (Intrinsics.areEqual(message, "success")) {
                    Intrinsics.checkNotNull(generalJsCallback);
                    generalJsCallback.onSuccess();
                } else if (Intrinsics.areEqual(message, "betButtonTrigger")) {
                    Intrinsics.checkNotNull(generalJsCallback);
                    generalJsCallback.onBetButtonTrigger();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Intrinsics.checkNotNull(generalJsCallback);
                generalJsCallback.onError("Error parsing", msg);
            }
        }
    }
}
