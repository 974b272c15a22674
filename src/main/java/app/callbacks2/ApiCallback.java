/*
 * Reports an API result as an error code and message, or as JSON data with a message.
 */
package app.callbacks2;

import org.json.JSONObject;

public interface ApiCallback {
    void onError(String errorCode, String errorMessage);

    void onSuccess(JSONObject data, String message);
}
