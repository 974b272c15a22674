/*
 * Runs one of four server queries, chosen by kind. Kind 0 redeems an action, kind 1 fetches the
 * inbox badge, kind 2 checks a location against the server, and any other kind sends device
 * attributes for ConnectionManager. payload is untyped and each branch casts it, so it must match
 * the kind: a String action id, a WeakReference, a Location or the ConnectionManager. The
 * device-update branch clears ConnectionManager.processing and drains its queue itself when it
 * sends nothing; when it does send, the flag is left set here.
 */
package app.push;

import app.betting.ui.GcmHelper;
import app.live.odds.TaskRunnable;
import notify.push.Logger2;
import requests.RequestBuilder;
import backoff.BackoffPolicy;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.loopj.android.http.AsyncHttpClient;

import ie.imobile.extremepush.api.model.InboxBadge;

import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONException;

public final class QueryRequestTask extends ContextTask {
    public final int kind;
    public Object payload;

    /**
     * Sets kind 1 with a null payload, so case 1 builds its InboxBadge from a null WeakReference.
     */
    public QueryRequestTask(Context context) {
        super(context);
        this.kind = 1;
    }

    public QueryRequestTask(int kind,
                            Context content,
                            Object payload) {
        super(content);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Sets kind 3, which lands in default; any kind other than 0, 1 or 2 would too.
     */
    public QueryRequestTask(ConnectionManager instance, Context context) {
        super(context);
        this.kind = 3;
        this.payload = instance;
    }

    @Override
    public final void execute() {
        final int kind = this.kind;
        final Reference contextRef = this.contextRef;

        switch (kind) {
            case 0: {
                Context context = (Context) contextRef.get();
                if (context != null) {
                    // The redeem reply reuses InboxResponseHandler with its own log tag and a
                    // third argument of 1, where the inbox fetch passes 0.
                    InboxResponseHandler callback0 = new InboxResponseHandler("RedeemResponseHandler", "Failed to redeem campaign: ", 1);
                    callback0.state = new WeakReference<>(context);
                    WrappedResponseHandler handler0 = new WrappedResponseHandler(context, callback0);
                    String actionId = (String) this.payload;
                    AsyncHttpClient client0 = PushClient.client;
                    String url0 = GcmHelper.getServerUrl(context) + "/push/api/actionRedeem";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushClient.prepare(context);
                        PushClient.client.post(null, url0, RequestBuilder.buildRedeemEntity(context, actionId), "application/json", handler0);
                        Logger2.debug("z", "Sent request to: " + url0 + " with actionId: " + actionId);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
            case 1: {
                Context context2 = (Context) contextRef.get();
                if (context2 != null) {
                    BadgeResponseHandler callback1 = new BadgeResponseHandler("p", "Failed to retrieve inboxBadge: ");
                    // The badge handler holds the context weakly and wraps the caller's
                    // WeakReference payload in an InboxBadge.
                    callback1.contextRef = new WeakReference<>(context2);
                    WeakReference badgeUpdateHandler = (WeakReference) this.payload;
                    callback1.badge = new InboxBadge(badgeUpdateHandler);
                    WrappedResponseHandler handler1 = new WrappedResponseHandler(context2, callback1);
                    AsyncHttpClient client1 = PushClient.client;
                    String url1 = GcmHelper.getServerUrl(context2) + "/push/api/inboxBadge";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushClient.prepare(context2);
                        PushClient.client.post(null, url1, RequestBuilder.buildInboxBadgeEntity(context2), "application/json", handler1);
                        Logger2.debug("z", "Sent request to: " + url1);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
            case 2: {
                Context context3 = (Context) contextRef.get();
                if (context3 != null) {
                    Location location = (Location) this.payload;
                    // A null location skips the request entirely.
                    if (location != null) {
                        RequestTask requestTask = new RequestTask(context3);
                        // This handler is passed to post as is, not wrapped in a
                        // WrappedResponseHandler; it is given the locationCheck event type and the
                        // location before sending.
                        LocationEventHandler callback2 = new LocationEventHandler(context3, requestTask);
                        callback2.eventType = "locationCheck";
                        callback2.location = location;
                        AsyncHttpClient client2 = PushClient.client;
                        String url2 = GcmHelper.getServerUrl(context3) + "/push/api/locationsCheck";
                        try {
                            if (false) {
                                throw (UnsupportedEncodingException) null;
                            }
                            PushClient.prepare(context3);
                            PushClient.client.post(null, url2, RequestBuilder.buildLocationCheckEntity(context3, location), "application/json", callback2);
                            Logger2.debug("z",
                                    "Sent request to: " + url2 + " with location: " + location.getLatitude() + ","
                                    + location.getLongitude());
                        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                            Logger2.debug("z", e.toString());
                        }
                    }
                }
                return;
            }
            default: {
                Context context4 = (Context) contextRef.get();
                ConnectionManager connectionManager = (ConnectionManager) this.payload;
                // h_2.r is called twice: once here for the emptiness test and once more for the
                // map that is actually sent.
                if (context4 != null && !android.support.v4.media.session.h_2.r(context4).isEmpty()) {
                    HashMap attributes4 = android.support.v4.media.session.h_2.r(context4);
                    DeviceUpdateHandler callback3 = new DeviceUpdateHandler();
                    // 300000 ms is five minutes. The handler stores it with a retry count starting
                    // at 0 and a limit of 5.
                    Long delayMs = 300000L;
                    callback3.contextRef = new WeakReference<>(context4);
                    callback3.retryCount = 0;
                    // new Handler() with no arguments binds to the Looper of the thread running
                    // execute.
                    callback3.handler = new Handler();
                    callback3.delayMs = delayMs;
                    callback3.maxRetries = 5;
                    callback3.backoffPolicy = new BackoffPolicy(12);
                    callback3.attributes = attributes4;
                    // The retry runnable is given callback3 itself, which ties the retries back to
                    // this handler.
                    callback3.retryRunnable = new TaskRunnable(callback3, 17);
                    WrappedResponseHandler handler3 = new WrappedResponseHandler(context4, callback3);
                    // The second map is tested again. If it is empty, the manager is released
                    // exactly as in the else branch and no request goes out.
                    if (attributes4.isEmpty()) {
                        connectionManager.processing = false;
                        connectionManager.processUpdateQueue();
                    } else {
                        // On this path the processing flag stays set; this method does not clear
                        // it after sending.
                        PushClient.sendDeviceUpdate(context4, handler3, attributes4);
                    }
                } else {
                    connectionManager.processing = false;
                    connectionManager.processUpdateQueue();
                }
                return;
            }
        }
    }
}
