/*
 * Reports a geofence exit or hit for a region. kind selects the event. A missing location is
 * filled from TaggedDispatcher's last known location, and the SHARED_DEFAULT_GEO_XMPP preference
 * decides the transport: a PushSender message, or an HTTP call through PushClient whose reply goes
 * to a LocationEventHandler. Any failure is caught and logged.
 */
package app.push;

import android.content.Context;
import android.location.Location;

import app.push.messaging.PushSender;
import app.betting.ui.GcmHelper;
import app.location.TaggedDispatcher;
import notify.push.Logger2;
import requests.RequestBuilder;

import java.lang.ref.Reference;

public final class LocationTask extends ContextTask {
    public final int kind;
    public final String regionId;
    /**
     * Not final, because execute replaces a null location with the last known one and keeps it on
     * the task.
     */
    public Location location;

    public LocationTask(
            Context instance,
            String content,
            Location uri,
            int intent) {
        super(instance);
        this.kind = intent;
        this.regionId = content;
        this.location = uri;
    }

    @Override
    public final void execute() {
        final int kind = this.kind;
        final Reference contextRef = this.contextRef;

        // kind 0 reports a location exit; any other value reports a hit.
        switch (kind) {
            case 0:
                Context context0 = (Context) contextRef.get();
                if (context0 != null) {
                    // The location is filled once and stored in the field, so the message or
                    // handler and the request below all get the same location.
                    if (this.location == null) {
                        TaggedDispatcher.getInstance().getClass();
                        this.location = TaggedDispatcher.getLastKnownLocation();
                    }
                    try {
                        // The flag defaults to false and is read only for a context that
                        // GcmHelper.isContextValid accepts, so an invalid context always uses
                        // HTTP.
                        boolean geofenceXmppEnabled = false;
                        if (GcmHelper.isContextValid(context0)) {
                            geofenceXmppEnabled = context0.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                                .getBoolean("SHARED_DEFAULT_GEO_XMPP", false);
                        }
                        String regionId0 = this.regionId;
                        if (geofenceXmppEnabled) {
                            new PushSender().send((Context) contextRef.get(), RequestBuilder.buildLocationExitMessage(context0, regionId0, this.location));
                        } else {
                            // The handler gets the location, the region id and the event name
                            // locationExit, plus a ResponseHandler holding the failure prefix.
                            PushClient.sendLocationExit(context0, 
                                new LocationEventHandler(context0, new ResponseHandler(context0, "HitLocation failed: "), this.location, this.regionId, "locationExit"), 
                                regionId0, this.location);
                        }
                    } catch (Exception e) {
                        // Any exception from either transport ends here, so execute does not throw
                        // for a failed report.
                        Logger2.error("ConnectionManager", "Issue sending  location exit : " + e.toString());
                    }
                }
                return;
            default:
                Context context = (Context) contextRef.get();
                if (context != null) {
                    // Same fallback as the exit branch, also stored back into the field.
                    if (this.location == null) {
                        TaggedDispatcher.getInstance().getClass();
                        this.location = TaggedDispatcher.getLastKnownLocation();
                    }
                    try {
                        boolean geofenceXmppEnabled = false;
                        if (GcmHelper.isContextValid(context)) {
                            geofenceXmppEnabled = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                                .getBoolean("SHARED_DEFAULT_GEO_XMPP", false);
                        }
                        String regionId = this.regionId;
                        if (geofenceXmppEnabled) {
                            new PushSender().send((Context) contextRef.get(), RequestBuilder.buildLocationHitMessage(context, regionId, this.location));
                        } else {
                            // Same as the exit call, with locationHit as the event name.
                            PushClient.sendLocationHit(context, 
                                new LocationEventHandler(context, new ResponseHandler(context, "HitLocation failed: "), this.location, this.regionId, "locationHit"), 
                                regionId, this.location);
                        }
                    } catch (Exception e) {
                        Logger2.error("ConnectionManager", "Issue sending  location hit : " + e.toString());
                    }
                }
        }
    }

}
