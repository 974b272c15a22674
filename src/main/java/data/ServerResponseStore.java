package data;

import android.content.Context;

import app.push.RequestTask;

/**
 * Keeps the push server's device registration response: the raw response in the push
 * preferences, and the locations it carries as the device's last known list.
 */
public final class ServerResponseStore {

    private ServerResponseStore() {
    }

    public static void save(Context context, String response) {
        if (context == null || response == null) {
            return;
        }
        context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_REGISTER_RESPONSE", response).apply();
        new RequestTask(context).onSuccess(200, null, response);
    }
}
