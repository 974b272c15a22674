// Stand-in for the push SDK's (ie.imobile.extremepush) HTTP clients for its push-server calls.
package app.push;

import android.content.Context;

import android.location.Location;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PushClient {
    /** The client for the push server's api calls. */
    public static AsyncHttpClient client = new AsyncHttpClient();
    /** The client for delivery receipts. */
    public static AsyncHttpClient altClient = new AsyncHttpClient();

    private PushClient() {
    }

    /** Sets up both clients for calls from context's app: JSON accepted. */
    public static void prepare(Context context) {
        client.addHeader("Accept", "application/json");
        altClient.addHeader("Accept", "application/json");
    }

    /** The in-app message codes the app accepts. */
    public static Set inAppCodes = new HashSet();
    /** The name of the last push-server call asked for; the stand-in sends none. */
    public static String lastCall;

    public static void setInAppCodes(Set codes) {
        inAppCodes = codes != null ? codes : new HashSet();
    }

    /** Registers the device with the push server (the stand-in records the call only). */
    public static void registerDevice(Context context, TextHttpResponseHandler handler) {
        lastCall = "registerDevice";
    }

    public static void sendDeviceUpdate(Context context, TextHttpResponseHandler handler, HashMap attributes) {
        lastCall = "deviceUpdate";
    }

    public static void sendLocationHit(Context context, TextHttpResponseHandler handler, String regionId, Location location) {
        lastCall = "locationHit";
    }

    public static void sendLocationExit(Context context, TextHttpResponseHandler handler, String regionId, Location location) {
        lastCall = "locationExit";
    }

    public static void sendBeaconHit(Context context, TextHttpResponseHandler handler, beacons.Beacon beacon, long delay) {
        lastCall = "iBeaconHit";
    }

    public static void sendBeaconExit(Context context, TextHttpResponseHandler handler, beacons.Beacon beacon, long delay) {
        lastCall = "iBeaconExit";
    }
}
