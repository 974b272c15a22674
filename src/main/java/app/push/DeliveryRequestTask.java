/*
 * Sends one of four delivery-related requests, chosen by kind. Kind 0 posts an action-delivered
 * notice with a campaign id to a separate delivery URL, kind 1 posts action-delivered to the main
 * server, kind 2 posts a list of impressions, and any other kind posts a user update for
 * ConnectionManager. payload and target are untyped and each branch casts them, so the constructor
 * used has to match the kind. Only the user-update branch hands control back to ConnectionManager
 * when nothing is sent, by clearing its processing flag and draining its update queue.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.entity.StringEntity;

import app.betting.ui.GcmHelper;
import notify.push.Logger2;
import requests.RequestBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeliveryRequestTask extends ContextTask {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * The caller chooses the kind. target holds the ConnectionManager that the default branch
     * casts back and releases, and payload must suit that kind: a List for 2, a JSONObject for
     * user updates.
     */
    public DeliveryRequestTask(
            ConnectionManager instance,
            Context content,
            Object payload,
            int kind) {
        super(content);
        this.kind = kind;
        this.target = instance;
        this.payload = payload;
    }

    /**
     * Fixes kind 0. payload is the action id and target the campaign id, and both are read back as
     * Strings.
     */
    public DeliveryRequestTask(
            Context context,
            String actionId,
            String campaignId) {
        super(context);
        this.kind = 0;
        this.payload = actionId;
        this.target = campaignId;
    }

    /**
     * Fixes kind 1 with a null target, so case 1 passes a null JSONObject to
     * buildActionDeliveredEntity.
     */
    public DeliveryRequestTask(
            Context context,
            String actionId) {
        super(context);
        this.kind = 1;
        this.payload = actionId;
        this.target = null;
    }

    @Override
    public final void execute() {
        final int kind = this.kind;
        final Object payload = this.payload;
        final Reference contextRef = this.contextRef;
        final Object targetThis = this.target;

        switch (kind) {
            case 0: {
                Context context = (Context) contextRef.get();
                if (context != null) {
                    WrappedResponseHandler handler0 = new WrappedResponseHandler(context,
                        new UserUpdateResponseHandler("ConnectionManager", "ActionDelivered failed.", 0));
                    String actionId0 = (String) payload;
                    String campaignId0 = (String) targetThis;
                    AsyncHttpClient client0 = PushClient.client;
                    String url0 = GcmHelper.getDeliveryUrl(context);
                    // TextUtils.isEmpty is true for both null and "", so without a delivery URL no
                    // request is sent and nothing is logged.
                    if (!TextUtils.isEmpty(url0)) {
                        try {
                            if (false) {
                                throw (UnsupportedEncodingException) null;
                            }
                            PushClient.prepare(context);
                            // Only this branch posts through PushClient.altClient; the other
                            // branches use PushClient.client.
                            PushClient.altClient.post(null, url0, RequestBuilder.buildDeliveredEntity(context, actionId0, campaignId0), "application/json", handler0);
                            Logger2.debug("z", "Sent request to: " + url0 + " with actionId: " + actionId0);
                        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                            Logger2.debug("z", e.toString());
                        }
                    }
                }
                return;
            }
            case 1: {
                Context context1 = (Context) contextRef.get();
                if (context1 != null) {
                    WrappedResponseHandler handler1 = new WrappedResponseHandler(context1,
                        new UserUpdateResponseHandler("ConnectionManager", "ActionDelivered failed.", 0));
                    String actionId1 = (String) payload;
                    JSONObject data1 = (JSONObject) targetThis;
                    AsyncHttpClient client1 = PushClient.client;
                    String url1 = GcmHelper.getServerUrl(context1) + "/push/api/actionDelivered";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushClient.prepare(context1);
                        PushClient.client.post(null, url1, RequestBuilder.buildActionDeliveredEntity(context1, actionId1, data1), "application/json", handler1);
                        Logger2.debug("z", "Sent request to: " + url1 + " with actionId: " + actionId1);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
            case 2: {
                Context context2 = (Context) contextRef.get();
                if (context2 != null) {
                    // The impressions reply goes to a ResponseHandler built from this task, not to
                    // a UserUpdateResponseHandler as in the action branches.
                    WrappedResponseHandler handler2 = new WrappedResponseHandler(context2, new ResponseHandler(this));
                    List impressions = (List) payload;
                    AsyncHttpClient client2 = PushClient.client;
                    String url2 = GcmHelper.getServerUrl(context2) + "/push/api/impressionsHit";
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushClient.prepare(context2);
                        StringEntity entity = RequestBuilder.buildImpressionsEntity(context2, impressions);
                        PushClient.client.post(null, url2, entity, "application/json", handler2);
                        Logger2.debug("z", "Sent request to: " + url2 + " with impression: " + impressions);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
            // The ConnectionManager is released below when no request is sent, because the context
            // is gone, userUpdate is null, or building or posting the request failed. A request
            // that is posted returns before that point.
            default: {
                Context context3 = (Context) contextRef.get();
                if (context3 != null) {
                    JSONObject userUpdate = (JSONObject) payload;
                    // A null update skips the post and falls through to releasing the
                    // ConnectionManager.
                    if (userUpdate != null) {
                        WrappedResponseHandler handler3 = new WrappedResponseHandler(context3,
                            new UserUpdateResponseHandler("Update user response", "Failed to update user", 1));
                        AsyncHttpClient client3 = PushClient.client;
                        String url3 = GcmHelper.getServerUrl(context3) + "/push/api/userUpdate";
                        try {
                            if (false) {
                                throw (UnsupportedEncodingException) null;
                            }
                            PushClient.prepare(context3);
                            PushClient.client.post(null, url3, RequestBuilder.buildUserUpdateEntity(context3, userUpdate), "application/json", handler3);
                            Logger2.debug("z", "Sent request to: " + url3 + " with data : " + userUpdate);
                            // After a successful post, this method leaves the manager's processing
                            // flag set.
                            return;
                        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                            Logger2.debug("z", e.toString());
                        }
                    }
                }
                // processing is cleared before processUpdateQueue is called, so the queue is
                // drained with the flag already false.
                ConnectionManager userUpdateCallback = (ConnectionManager) targetThis;
                userUpdateCallback.processing = false;
                userUpdateCallback.processUpdateQueue();
                return;
            }
        }
    }

}
