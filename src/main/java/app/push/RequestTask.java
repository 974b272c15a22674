package app.push;

import android.content.Context;

import app.betting.ui.GcmHelper;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import notify.push.Logger2;

/**
 * Takes a locations response (also one that came inside a push payload) and keeps it as the
 * device's last known list of locations.
 */
public class RequestTask extends TextHttpResponseHandler {

    private final Context context;

    public RequestTask(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        Logger2.d("RequestTask", "Locations check failed: " + response);
    }

    @Override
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
