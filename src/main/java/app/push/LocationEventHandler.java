/*
 * Handles failures of location and beacon event requests by wrapping another handler. The JSON
 * code in the failure body decides the action. Code 901 marks ConnectionManager not ready,
 * processes its pending requests and clears the stored server device id. Code -14 builds a fresh
 * message of the same event type from the fields saved at construction, sends it with PushSender,
 * then passes the failure to the delegate. Other codes, including the -1 that the parent forwards,
 * reach no delegate here. Successes pass straight to the delegate through the parent.
 */
package app.push;

import android.content.Context;
import android.location.Location;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import beacons.Beacon;
import app.betting.ui.GcmHelper;
import requests.RequestBuilder;
import app.push.messaging.PushSender;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public final class LocationEventHandler extends WrappedResponseHandler {
	public Location location;
	public Beacon beacon;
	public String regionId;
	public String eventType;

	/**
	 * Only the fields that match the event kind are set; beacon stays null here and location and
	 * regionId stay null in the beacon constructor.
	 */
	public LocationEventHandler(Context context, ResponseHandler delegate, Location location, String regionId, String eventType) {
		super(context, delegate);
		this.location = location;
		this.regionId = regionId;
		this.eventType = eventType;
	}

	public LocationEventHandler(Context context, ResponseHandler delegate, Beacon beacon, String eventType) {
		super(context, delegate);
		this.beacon = beacon;
		this.eventType = eventType;
	}

	public LocationEventHandler(Context context, TextHttpResponseHandler handler) {
		super(context, handler);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		int code = GcmHelper.getJsonCode(responseString);
		if (code == 901) {
			ConnectionManager conn = ConnectionManager.getInstance();
			conn.ready = false;
			conn.processPendingRequests();
			Context context = this.contextRef.get();
			if (context != null) {
				GcmHelper.setServerDeviceId(context, "");
			}
		}


		if (code==-14) {
			PushSender sender = new PushSender();
			Context context = this.contextRef.get();
			// If the context has been collected, handling ends here, before the delegate hears of
			// the failure.
			if (context == null) {
				return;
			}
			try {
				// Event names must match exactly; "locationCheck" and unknown names send nothing
				// but still reach the delegate call.
				if (this.eventType.equals("locationHit")) {
					Location hitLocation = this.location;
					String region = this.regionId;
					sender.send(this.contextRef.get(), RequestBuilder.buildLocationHitMessage(context, region, hitLocation));
				} else if (this.eventType.equals("locationExit")) {
					Location exitLocation = this.location;
					String region = this.regionId;
					sender.send(this.contextRef.get(), RequestBuilder.buildLocationExitMessage(context, region, exitLocation));
				} else if (this.eventType.equals("iBeaconHit")) {
					Beacon hitBeacon = this.beacon;
					sender.send(this.contextRef.get(), RequestBuilder.buildBeaconHitMessage(context, hitBeacon));
				} else if (this.eventType.equals("iBeaconExit")) {
					Beacon exitBeacon = this.beacon;
					sender.send(this.contextRef.get(), RequestBuilder.buildBeaconExitMessage(context, exitBeacon));
				} else if (this.eventType.equals("locationCheck")) {
					// a location check has nothing to resend
				}
			} catch (UnsupportedEncodingException e) {
				// Encoding or JSON errors while building the message are printed, and the delegate
				// is still notified after them.
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}

			this.delegate.onFailure(statusCode, headers, responseString, throwable);
		}
	}
}
