package bridge;

import android.webkit.JavascriptInterface;

import app.betting.ui.DoubleCountListener;

import org.json.JSONException;
import org.json.JSONObject;

import up.i_2;

/**
 * Receives JSON messages from web content and turns them into BetCallback calls.
 */
public final class BetJsBridge {

    public final BetCallback callback;

    public BetJsBridge(DoubleCountListener listener) {
        callback = listener;
    }

    // Called from the web page with a JSON message; "type" takes precedence over "message".
    @JavascriptInterface
    public final void receiveJavascriptObject(String msg) {
        BetCallback betCallback = callback;
        i_2.h(msg, "msg");
        // The literal string "undefined" is dropped without any callback.
        if (!i_2.c(msg, "undefined")) {
            try {
                JSONObject json = new JSONObject(msg);
                // Stays -1 when "code" is absent, which leaves only the balance_check branch
                // reachable.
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
                if (json.has("type")) {
                    String type = json.getString("type");
                    i_2.g(type, "j.getString(CommonConstants.MESSAGE_TYPE)");
                    message = type;
                }
                if (code == 200) {
                    if (i_2.c(message, "success")) {
                        i_2.e(betCallback);
                        betCallback.onSuccess();
                    } else if (i_2.c(message, "betButtonTrigger")) {
                        i_2.e(betCallback);
                        betCallback.onBetButtonTrigger();
                    }
                } else if (code == 401) {
                    i_2.e(betCallback);
                    betCallback.onUnauthorized();
                } else if (i_2.c(message, "balance_check")) {
                    i_2.e(betCallback);
                    betCallback.onBalanceCheck();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                i_2.e(betCallback);
                betCallback.onError("Error parsing", msg);
            }
        }
    }
}
