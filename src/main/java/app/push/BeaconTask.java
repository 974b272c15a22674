/*
 * Reports a beacon exit or hit. kind selects which event is sent, and a preference decides the
 * transport: a PushSender message when beacon XMPP is enabled, otherwise an HTTP request through
 * PushClient whose reply is handled by a LocationEventHandler. The context is held by reference
 * and re-read in execute, so a released context means no report is sent.
 */
package app.push;

import android.content.Context;

import app.betting.ui.GcmHelper;
import app.push.messaging.PushSender;
import beacons.Beacon;
import notify.push.Logger2;
import requests.RequestBuilder;

import java.lang.ref.Reference;

public final class BeaconTask extends ContextTask {
    public final int kind;
    public final Beacon beacon;
    public final long delay;

    public BeaconTask(Context content,
                      Beacon jsonObject,
                      long task,
                      int kind) {
        super(content);
        this.kind = kind;
        this.beacon = jsonObject;
        // delay is passed only to the HTTP path, sendBeaconExit or sendBeaconHit; the XMPP path
        // does not use it.
        this.delay = task;
    }

    @Override
    public final void execute() {
        final int kind = this.kind;
        final Reference contextRef = this.contextRef;

        // kind 0 reports an exit; every other value, for example 1, falls to default and reports a
        // hit.
        switch (kind) {
            case 0:
                Context context0 = (Context) contextRef.get();
                if (context0 != null) {
                    try {
                        // The flag starts false and the preference is read only when
                        // GcmHelper.isContextValid accepts the context, so an invalid context
                        // always takes the HTTP path.
                        boolean xmppEnabled = false;
                        if (GcmHelper.isContextValid(context0)) {
                            xmppEnabled = context0.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                                .getBoolean("SHARED_DEFAULT_BEACON_XMPP", false);
                        }
                        Beacon beacon0 = this.beacon;
                        if (xmppEnabled) {
                            new PushSender().send((Context) contextRef.get(), RequestBuilder.buildBeaconExitMessage(context0, beacon0));
                        } else {
                            // The handler receives the beacon, the event name iBeaconExit and an
                            // inner ResponseHandler that carries the failure log prefix.
                            PushClient.sendBeaconExit(context0, 
                                new LocationEventHandler(context0, new ResponseHandler(context0, "On beaconExit failure: "), beacon0, "iBeaconExit"), 
                                beacon0,
                                this.delay);
                        }
                    } catch (Exception e) {
                        // Any exception from either transport is caught here, so a failed report
                        // never leaves execute.
                        Logger2.error("ConnectionManager", "Issue sending  beacon exit : " + e.toString());
                    }
                }
                return;
            default:
                Context context = (Context) contextRef.get();
                if (context != null) {
                    try {
                        // Same choice as the exit branch, using the same preference key and the
                        // same false default.
                        boolean xmppEnabled = false;
                        if (GcmHelper.isContextValid(context)) {
                            xmppEnabled = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                                .getBoolean("SHARED_DEFAULT_BEACON_XMPP", false);
                        }
                        Beacon beacon = this.beacon;
                        if (xmppEnabled) {
                            new PushSender().send((Context) contextRef.get(), RequestBuilder.buildBeaconHitMessage(context, beacon));
                        } else {
                            // Mirrors the exit call, with iBeaconHit as the event name and its own
                            // failure prefix.
                            PushClient.sendBeaconHit(context, 
                                new LocationEventHandler(context, new ResponseHandler(context, "On beaconHit failure: "), beacon, "iBeaconHit"), 
                                beacon,
                                this.delay);
                        }
                    } catch (Exception e) {
                        Logger2.error("ConnectionManager", "Issue sending  beacon hit : " + e.toString());
                    }
                }
        }
    }

}
