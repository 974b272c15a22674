/*
 * Fetches the user's inbox. When run with a live context, it posts the inbox request body to the
 * server's inboxMobile endpoint and sends the reply to an InboxResponseHandler. Build and send
 * errors are only logged.
 */
package app.push;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

import app.betting.ui.GcmHelper;
import notify.push.Logger2;
import requests.RequestBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import org.json.JSONException;

public final class InboxTask extends ContextTask {
    public InboxTask(Context context) {
        super(context);
    }

    @Override
    public final void execute() {
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            InboxResponseHandler callback0 = new InboxResponseHandler("InboxResponseHandler", "Failed to retrieve inbox: ", 0);
            // The handler holds the context through a WeakReference, so a pending request does not
            // keep the context alive.
            callback0.state = new WeakReference<>(context);
            WrappedResponseHandler handler = new WrappedResponseHandler(context, callback0);
            AsyncHttpClient client = PushClient.client;
            String url = GcmHelper.getServerUrl(context) + "/push/api/inboxMobile";
            try {
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                PushClient.prepare(context);
                PushClient.client.post(null, url, RequestBuilder.buildInboxEntity(context), "application/json", handler);
                Logger2.debug("z", "Sent request to: " + url);
            } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                Logger2.debug("z", e.toString());
            }
        }
    }

}
