package callbacks;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks2.ApiCallback;

/**
 * The casino page's bridge (registered as "AndroidListener"): page script sends JSON messages,
 * each with an "action", which go to the listener; a message that does not parse goes to its
 * onError.
 */
public final class CasinoJsPeers {

    public final ApiCallback listener;

    public CasinoJsPeers(ApiCallback listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void receiveJavascriptObject(String msg) {
        if (!"undefined".equals(msg)) {
            try {
                JSONObject json = new JSONObject(msg);
                String type = (String) json.get("action");
                listener.onSuccess(json, type);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onError("Error parsing", msg);
            }
        }
    }
}
