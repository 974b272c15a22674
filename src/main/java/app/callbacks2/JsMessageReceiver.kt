/*
 * Passes JSON messages from JavaScript to an ApiCallback. Each parsed object goes to onSuccess
 * with its "action" string. A parse failure or a missing "action" key goes to onError with the raw
 * text.
 */
package app.callbacks2

import android.webkit.JavascriptInterface

import org.json.JSONException
import org.json.JSONObject

class JsMessageReceiver(jsResponseListener: ApiCallback) {

    val listener: ApiCallback = jsResponseListener

    @JavascriptInterface
    fun receiveJavascriptObject(msg: String) {
        // The literal text "undefined" is dropped without calling either callback.
        if (msg != "undefined") {
            try {
                val json = JSONObject(msg)
                val type = json.get("action") as String
                listener.onSuccess(json, type)
            } catch (e: JSONException) {
                e.printStackTrace()
                listener.onError("Error parsing", msg)
            }
        }
    }
}
