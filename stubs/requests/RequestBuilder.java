// Stand-in for the push SDK's (ie.imobile.extremepush) request body builder: the JSON bodies of its push-server calls, with the device id and app key kept in its preferences.
package requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBuilder {

    private RequestBuilder() {
    }

    /** The body every call carries: the app key and the device id. */
    private static JSONObject base(Context context) throws JSONException {
        SharedPreferences prefs = context.getSharedPreferences("gcmlib_pref", 0);
        JSONObject body = new JSONObject();
        body.put("appkey", prefs.getString("server_app_key", ""));
        body.put("id", prefs.getString("server_device_id", ""));
        return body;
    }

    private static StringEntity entity(JSONObject body) {
        return new StringEntity(body.toString(), ContentType.APPLICATION_JSON);
    }

    public static StringEntity buildActionHitEntity(Context context, String actionId, String actionLabel, Integer startIndex, Integer endIndex, JSONObject actionData) throws JSONException {
        JSONObject body = base(context);
        body.put("action_id", actionId);
        body.put("label", actionLabel);
        if (startIndex != null) body.put("start", startIndex);
        if (endIndex != null) body.put("end", endIndex);
        if (actionData != null) body.put("data", actionData);
        return entity(body);
    }

    public static StringEntity buildInboxEntity(Context context) throws JSONException {
        return entity(base(context));
    }

    public static StringEntity buildInboxBadgeEntity(Context context) throws JSONException {
        return entity(base(context));
    }

    public static StringEntity buildDeliveredEntity(Context context, String actionId, String campaignId) throws JSONException {
        JSONObject body = base(context);
        body.put("action_id", actionId);
        body.put("campaign_id", campaignId);
        return entity(body);
    }

    public static StringEntity buildActionDeliveredEntity(Context context, String actionId, JSONObject data) throws JSONException {
        JSONObject body = base(context);
        body.put("action_id", actionId);
        if (data != null) body.put("data", data);
        return entity(body);
    }

    public static StringEntity buildImpressionsEntity(Context context, List impressions) throws JSONException {
        JSONObject body = base(context);
        body.put("impressions", new JSONArray(impressions));
        return entity(body);
    }

    public static StringEntity buildRedeemEntity(Context context, String actionId) throws JSONException {
        JSONObject body = base(context);
        body.put("action_id", actionId);
        return entity(body);
    }

    public static StringEntity buildLocationCheckEntity(Context context, Location location) throws JSONException {
        JSONObject body = base(context);
        body.put("latitude", location.getLatitude());
        body.put("longitude", location.getLongitude());
        return entity(body);
    }

    /** The message of entering (hit) a location region. */
    public static HashMap buildLocationHitMessage(Context context, String regionId, Location location) throws JSONException, UnsupportedEncodingException {
        return locationMessage("location_hit", regionId, location);
    }

    /** The message of leaving (exit) a location region. */
    public static HashMap buildLocationExitMessage(Context context, String regionId, Location location) throws JSONException, UnsupportedEncodingException {
        return locationMessage("location_exit", regionId, location);
    }

    private static HashMap locationMessage(String type, String regionId, Location location) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("region_id", regionId);
        if (location != null) {
            data.put("latitude", String.valueOf(location.getLatitude()));
            data.put("longitude", String.valueOf(location.getLongitude()));
        }
        return data;
    }

    /** The message of coming into range (hit) of a beacon. */
    public static HashMap buildBeaconHitMessage(Context context, beacons.Beacon beacon) throws JSONException, UnsupportedEncodingException {
        return beaconMessage("ibeacon_hit", beacon);
    }

    /** The message of going out of range (exit) of a beacon. */
    public static HashMap buildBeaconExitMessage(Context context, beacons.Beacon beacon) throws JSONException, UnsupportedEncodingException {
        return beaconMessage("ibeacon_exit", beacon);
    }

    private static HashMap beaconMessage(String type, beacons.Beacon beacon) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("uuid", beacon.uuid);
        data.put("major", String.valueOf(beacon.major));
        data.put("minor", String.valueOf(beacon.minor));
        return data;
    }

    public static StringEntity buildUserUpdateEntity(Context context, JSONObject userUpdate) throws JSONException {
        JSONObject body = base(context);
        body.put("user", userUpdate);
        return entity(body);
    }

    public static StringEntity buildTagsEntity(Context context, List tags) throws JSONException, UnsupportedEncodingException {
        JSONObject body = base(context);
        body.put("tags", new JSONArray(tags));
        return entity(body);
    }

    public static StringEntity buildEventEntity(Context context, String event, String title, String value) throws JSONException, UnsupportedEncodingException {
        JSONObject body = base(context);
        body.put("event", event);
        body.put("title", title);
        body.put("value", value);
        return entity(body);
    }

    public static StringEntity buildEventEntityFromMap(Context context, String event, String title, HashMap values) throws JSONException, UnsupportedEncodingException {
        JSONObject body = base(context);
        body.put("event", event);
        body.put("title", title);
        body.put("value", new JSONObject((Map) values));
        return entity(body);
    }

    /** Device attributes kept in the push preferences and sent with the next device update. */
    public static void saveReferrer(Context context, String referrer) {
        context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_REFERRER", referrer).apply();
    }

    public static void saveCarrierName(Context context, String carrierName) {
        context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_CARRIER_NAME", carrierName).apply();
    }

    public static void saveDeviceExtra(Context context, String deviceExtra) {
        context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_DEVICE_EXTRA", deviceExtra).apply();
    }
}
