/*
 * Reports that a user hit a push action. When run with a live context, it builds a JSON body from
 * the action id, label and index range and posts it asynchronously to the server's actionHit
 * endpoint. The reply goes to a wrapped user-update response handler, and errors while building or
 * sending are only logged.
 */
package app.push;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

import app.betting.ui.GcmHelper;
import notify.push.Logger2;
import requests.RequestBuilder;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionHitTask extends ContextTask {
    public final String actionId;
    public final String actionLabel;
    public final Integer startIndex;
    public final Integer endIndex;
    public final JSONObject actionData;

    public ActionHitTask(Context context, String actionId, String actionLabel, Integer startIndex, Integer endIndex) {
        super(context);
        this.actionId = actionId;
        this.actionLabel = actionLabel;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // actionData is final and set only here, so the body is always built with null action
        // data.
        this.actionData = null;
    }

    @Override
    public final void execute() {
        // The context reference may have been cleared; in that case nothing is sent and nothing is
        // logged.
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            UserUpdateResponseHandler callback0 = new UserUpdateResponseHandler("ConnectionManager", "HitAction failed.", 0);
            WrappedResponseHandler handler = new WrappedResponseHandler(context, callback0);
            AsyncHttpClient client = PushClient.client;
            String url = GcmHelper.getServerUrl(context) + "/push/api/actionHit";
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                PushClient.prepare(context);
                PushClient.client.post(null, url, RequestBuilder.buildActionHitEntity(context, actionId, actionLabel, startIndex, endIndex, actionData), "application/json", handler);
                Logger2.debug("z", "Sent request to: " + url + " with actionId: " + actionId);
            } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                Logger2.debug("z", e.toString());
            }
        }
    }

}
