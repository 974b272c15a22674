package app.push;

import android.content.Context;

import app.betting.ui.GcmHelper;

import cz.msebera.android.httpclient.Header;

/**
 * Takes a locations response (also one that came inside a push payload) and keeps it as the
 * device's last known list of locations.
 */
public class RequestTask {

    private final Context context;

    public RequestTask(Context context) {
        this.context = context;
    }

    public void onSuccess(int statusCode, Header[] headers, String response) {
        if (context == null || response == null) {
            return;
        }
        // Only a response that parses as a list of locations is kept.
        if (!GcmHelper.parseLocations(context, response).isEmpty()) {
            GcmHelper.saveOldLocations(context, response);
        }
    }
}
