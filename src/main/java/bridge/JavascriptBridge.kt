package bridge

import android.webkit.JavascriptInterface

import org.json.JSONException
import org.json.JSONObject

/**
 * Javascript interface that passes messages from the web page on to [handler]
 */
class JavascriptBridge (val handler: JsResponseListener) {

    @JavascriptInterface
    fun receiveJavascriptObject(msg: String) {
        // messages equal to `undefined` are ignored
        if (msg != "undefined") {
            try {
                // A missing "detail" or "action" key in an otherwise valid message lands in the
                // catch or else branch below. Neither case reaches onResponse.
                val dataJson = JSONObject(msg).get("detail") as JSONObject
                if (dataJson.has("action")) {
                    val actionJavascript = dataJson.getString("action")
                    handler.onResponse(dataJson, actionJavascript)
                } else {
                    handler.onError("No type of command key found.", msg)
                }
            } catch (exc: JSONException) {
                exc.printStackTrace()
                // Invalid JSON never reaches onResponse. The handler gets the raw message to
                // report it.
                handler.onError("Error parsing", msg)
            }
        }
    }

}
