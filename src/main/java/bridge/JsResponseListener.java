/*
 * Receives a JSON response tagged with an identifier, or an error code and message.
 */
package bridge;

import org.json.JSONObject;

public interface JsResponseListener {

    void onError(String errorCode, String errorMessage);

    void onResponse(JSONObject response, String identifier);
}
