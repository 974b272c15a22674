/*
 * Holds push settings with fixed defaults, writes them into the "gcmlib_pref" shared preferences
 * and creates the PushManager singleton. applyNotificationSettings and applyCoreSettings copy
 * fields or fixed values key by key, and applyCoreSettings then replaces PushManager.instance and
 * may register the listener. The static initialize runs the other way: when no instance exists it
 * builds one, reads back the stored batching flags, public keys and store limits for
 * ConnectionManager and SessionStore, then starts beacon and geolocation services when enabled. A
 * preference write is skipped whenever GcmHelper.isContextValid rejects the context.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import ie.imobile.extremepush.beacons.BeaconLocationReceiver;
import ie.imobile.extremepush.beacons.BeaconLocationService;
import ie.imobile.extremepush.location.GeoLocationService;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import app.betting.ui.GcmHelper;
import app.push.ConnectionManager;
import app.util.SessionStore;
import beacons.BeaconController;
import notify.push.Logger2;
import prefs.PreferenceUtils;
import bundles.BundleUtils;

public final class PushConfig {
    /**
     * Saved as server_app_key by applyCoreSettings.
     */
    public final String appKey;
    public final float beaconBackgroundScan;
    public final float beaconBackgroundTimeout;
    public final float beaconExitDelay;
    public final float beaconForegroundScan;
    public final float beaconForegroundTimeout;
    public final float beaconScanInterval;
    public final float beaconScanTime;
    public final Boolean defaultFlag;
    public final String deliveryReceiptsCustom;
    public final String fallbackSenderId;
    public final boolean gcmEnabled;
    /**
     * Only 1 stores SHARED_PROPERTY_IMP_BATCHING as true; any other value, including the default
     * 3, stores false.
     */
    public final int impBatchingMode;
    public final int impStoreLimit;
    public final boolean inAppEnabled;
    /**
     * Defaults to -1 and is stored unchanged as SHARED_INBOX_BADGE_BACKGROUND, as is the
     * foreground value below.
     */
    public final int inboxBadgeBackground;
    public final int inboxBadgeForeground;
    public final String notificationChannelName;
    public final boolean notificationDotsEnabled;
    /**
     * Stored with putLong, like locationCheckTimeout, which is an int widened to long before its
     * write.
     */
    public final long locationUpdateTimeout;
    public final int locationCheckTimeout;
    /**
     * An int, but saved with putFloat, so the default 500 is stored as 500.0.
     */
    public final int locationDistance;
    /**
     * Not set by the constructor, so it stays null unless assigned before
     * applyNotificationSettings writes SHARED_ICON.
     */
    public String icon;
    /**
     * Saved as SHARED_PUBLIC_KEYS; initialize later reads that stored set back for
     * ConnectionManager, not this field.
     */
    public final HashSet<String> publicKeys = new HashSet<>();
    public final int tagBatchingMode;
    public boolean showForegroundNotifications;
    /**
     * Left false by the constructor; applyCoreSettings saves it as SHARED_START_SESSION_ENABLED.
     */
    public boolean sessionStartEnabled;
    public final boolean inboxBadgeEnabled;
    public final String serverUrl;
    public final int tagStoreLimit;
    public final int sessionStoreLimit;
    public final boolean requestPermissions;
    /**
     * Becomes PushManager.messageCallback in applyCoreSettings, only when it is non-null and GCM
     * or in-app messaging is enabled.
     */
    public PushListener listener;
    public PushHandler handler;
    /** Given to PushManager.instance as its appListener once the activity callbacks set push up. */
    public PushSettings pendingListener;

    /**
     * Gives each final field its default and turns on foreground notifications; icon,
     * sessionStartEnabled, listener, handler and pendingListener keep Java defaults.
     */
    public PushConfig() {
        this.notificationDotsEnabled = true;
        this.appKey = "YOUR_APP_KEY";
        this.fallbackSenderId = "YOUR_SENDER_ID";
        this.inAppEnabled = true;
        this.gcmEnabled = true;
        this.serverUrl = "https://api.xtremepush.com";
        this.locationCheckTimeout = 30;
        this.locationUpdateTimeout = 30L;
        this.locationDistance = 500;
        this.beaconScanTime = 2.1f;
        this.beaconScanInterval = 4.0f;
        this.beaconForegroundTimeout = 4.0f;
        this.beaconBackgroundTimeout = 4.0f;
        this.beaconForegroundScan = 2.1f;
        this.beaconBackgroundScan = 2.1f;
        this.beaconExitDelay = 13.0f;
        this.tagStoreLimit = 1000;
        this.impStoreLimit = 1000;
        this.sessionStoreLimit = 1000;
        this.publicKeys.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100ec36d639609b3734c60ac117e70da88918d26476a22a2d7612aee6eb86854dea3cc920bdf1ef6b40a2242bb63e5ec59730149615fb6b7a52a1ac856b00783d3af06f34af58c8366705f7b2dec099ac8a3224fea216b22378af0557ff14831a68a1c7da857fc34d857e4e21b70c8f67a8b91f5ffab2cfd691962776a64089a35fbea738dc8f833931a1687326eef705706050afd78384a4a2f57dd831c7e9f0202ac0d54cf828d57ff2fb28be5e466b07a8bab9b867094c3317fe7c850ef3356974a650267433d3f0314de4cb9330711e42a7b1e1f56733a6b8c5464852c51a78954432220b1e51dfa759428fb27400b13f2c1a183541e563be96025487b23a530203010001"
                .toUpperCase());
        // A batching mode of 1 turns batching on.
        this.tagBatchingMode = 3;
        // Any mode other than 1 is stored as false, so the default 3 leaves impression batching
        // off, like tag batching.
        this.impBatchingMode = 3;
        this.requestPermissions = true;
        this.showForegroundNotifications = true;
        this.inboxBadgeEnabled = true;
        this.deliveryReceiptsCustom = "";
        this.inboxBadgeBackground = -1;
        this.inboxBadgeForeground = -1;
        this.notificationChannelName = "";
        // Must stay non-null, because applyNotificationSettings calls getClass on it before
        // writing anything.
        this.defaultFlag = Boolean.FALSE;
    }

    /**
     * Builds PushManager.instance from a context and the saved preferences. Returns at once when
     * an instance already exists, or when the context is null or fails GcmHelper.isContextValid,
     * so repeated calls create at most one instance.
     */
    public static void initialize(Context context) {
        if (PushManager.instance != null) {
            return;
        }
        // Throwing and catching only turns a bad context into an early return; a log line is
        // written just for the null case.
        try {
            if (context == null) {
                Logger2.d("g", "Context to restore PushConnector is null");
                throw new Exception("Context Error");
            } else if (!GcmHelper.isContextValid(context)) {
                throw new Exception("Context Error");
            }
        } catch (Exception unused) {
            return;
        }
        PushManager.instance = new PushManager(context);
        // Re-apply the stored configuration while the device is not yet registered.
        if (PushManager.eventListener != null && TextUtils.isEmpty(GcmHelper.getServerDeviceId(context))) {
            // applyCoreSettings replaces the instance created just above with another new
            // PushManager on the same context.
            PushManager.eventListener.applyNotificationSettings(context);
            PushManager.eventListener.applyCoreSettings(context);
        }
        // A stored true maps to mode 1 and false, or an invalid context, to 3. This reverses
        // applyCoreSettings, which stores true only for mode 1, so a saved mode of 1 comes back as
        // 1.
        int tagBatching = (GcmHelper.isContextValid(context)
                ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_PROPERTY_TAG_BATCHING", false)
                : false) ? 1 : 3;
        int impBatching = (GcmHelper.isContextValid(context)
                ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_PROPERTY_IMP_BATCHING", false)
                : false) ? 1 : 3;
        // Store limits fall back to 1000 when unset or when the context is invalid. The key set
        // falls back to an empty set, or to null for an invalid context.
        ConnectionManager.getInstance().init(context, tagBatching, impBatching,
                GcmHelper.isContextValid(context)
                        ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getStringSet("SHARED_PUBLIC_KEYS", new HashSet<>())
                        : null,
                GcmHelper.isContextValid(context)
                        ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_TAG_STORE_LIMIT", 1000) : 1000,
                GcmHelper.isContextValid(context)
                        ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_IMP_STORE_LIMIT", 1000) : 1000);
        // A static field, so this one value applies to every SessionStore user in the process.
        SessionStore.storeLimit = GcmHelper.isContextValid(context)
                ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_SESSION_STORE_LIMIT", 1000) : 1000;
        // Beacon and geolocation setup run only when CoreBroadcastReceiver.b returns true;
        // otherwise initialize ends here.
        if (CoreBroadcastReceiver.b(context)) {
            if (GcmHelper.isBeaconEnabled(context) && CoreBroadcastReceiver.a(context)) {
                BeaconController controller = BeaconController.getInstance();
                Context applicationContext = context.getApplicationContext();
                // From Android O (API 26) the beacon receiver path replaces the started and bound
                // service used on older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    BeaconLocationReceiver receiver = BeaconLocationReceiver.a();
                    // Uses the PushManager activity rather than the context passed in; the
                    // instance was created earlier in this method.
                    Context instanceContext = (Context) PushManager.instance.activityRef.get();
                    BeaconLocationReceiver.m = instanceContext.getApplicationContext();
                    BeaconLocationReceiver.c(instanceContext);
                    BeaconLocationReceiver.e();
                    receiver.f();
                    controller.receiverStarted = true;
                } else {
                    try {
                        // Loading this class first turns a missing beacon library into a
                        // ClassNotFoundException that is only logged, and the service is then
                        // never started.
                        Class.forName("org.altbeacon.beacon.Beacon");
                        Intent intent = new Intent(applicationContext, BeaconLocationService.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        applicationContext.startService(intent);
                        // The flag 1 is Context.BIND_AUTO_CREATE, so binding also creates the
                        // service if needed.
                        applicationContext.getApplicationContext().bindService(intent, controller.serviceConnection, 1);
                    } catch (SecurityException | ClassNotFoundException e) {
                        Logger2.d("BeaconServiceController", "Problem starting service");
                    }
                }
            }
            if (GcmHelper.isGeoEnabled(context)) {
                Context applicationContext2 = context.getApplicationContext();
                Intent intent2 = new Intent(applicationContext2, GeoLocationService.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // On O and later the service is not started with startService here;
                    // location.a_2 is called instead. A SecurityException from either path is only
                    // logged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ie.imobile.extremepush.location.a_2.c().getClass();
                        ie.imobile.extremepush.location.a_2.e(applicationContext2);
                    } else {
                        applicationContext2.startService(intent2);
                    }
                } catch (SecurityException e) {
                    Logger2.d("l", "Problem starting service");
                }
            }
        }
    }

    /** Called for each created activity: stores the notification and inbox settings. */
    public final void persistInboxSettings(Activity activity) {
        applyNotificationSettings(activity);
    }

    /** Called when the first activity is created: stores the core settings and sets push up. */
    public final void persistConfigSettings(Activity activity) {
        applyCoreSettings(activity);
    }

    /**
     * Writes notification, inbox, permission and key values into gcmlib_pref, each under its own
     * validity check. An invalid context therefore skips every write, though a non-null one still
     * updates PushManager.appContext. Keys with no matching field get fixed false values, or null
     * passed for strings, on each call.
     */
    public final void applyNotificationSettings(Context context) {
        // Throws NullPointerException here if defaultFlag is null, before any value is written.
        this.defaultFlag.getClass();
        if (context != null) {
            // Kept weakly, and as the application context rather than the activity.
            PushManager.appContext = new WeakReference<>(context.getApplicationContext());
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_INBOX_ENABLED", false);
        }
        if (GcmHelper.isContextValid(context)) {
            BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_INBOX_ICON", null);
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putBoolean("SHARED_INBOX_BADGE_ENABLED", this.inboxBadgeEnabled);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_ENABLE_DELIVERY_RECEIPTS", false);
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putString("SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", this.deliveryReceiptsCustom);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putInt("SHARED_INBOX_BADGE_BACKGROUND", this.inboxBadgeBackground);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putInt("SHARED_INBOX_BADGE_FOREGROUND", this.inboxBadgeForeground);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_DEBUG_ENABLED", false);
        }
        if (GcmHelper.isContextValid(context)) {
            BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_NOTIFICATION_ACTIVITY", null);
        }
        // May be null when icon was never assigned.
        String str = this.icon;
        if (GcmHelper.isContextValid(context)) {
            BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_ICON", str);
        }
        if (GcmHelper.isContextValid(context)) {
            BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_WEAR_NOTIFICATION_BACKGROUND", null);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "geo_enabled", false);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "beacon_enabled", false);
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putBoolean("SHARED_REQUEST_PERMISSIONS", this.requestPermissions);
            edit.apply();
        }
        HashSet publicKeysValue = this.publicKeys;
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            // The set is passed straight to putStringSet; initialize reads it back with
            // getStringSet.
            edit.putStringSet("SHARED_PUBLIC_KEYS", publicKeysValue);
            edit.apply();
        }
        if (!TextUtils.isEmpty(null) && GcmHelper.isContextValid(context)) {
            BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_INBOX_UNAVAILABLE_MESSAGE", null);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_DEFAULT_GEO_XMPP", false);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_DEFAULT_BEACON_XMPP", false);
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putBoolean("SHARED_NOTIFICATION_DOTS_ENABLED", this.notificationDotsEnabled);
            edit.apply();
        }
    }

    /**
     * Saves the core connection, location, beacon, batching, store-limit and session values, then
     * creates a new PushManager on the same context. SharedPreferences.apply updates the in-memory
     * values at once, so all writes above are visible when the manager is built.
     */
    public final void applyCoreSettings(Context context) {
        boolean gcmEnabled = this.gcmEnabled;
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "gcm_enabled", gcmEnabled);
        }
        boolean inAppEnabled = this.inAppEnabled;
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "inapp_enabled", inAppEnabled);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "low_power_geo", false);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "prompt_turn_location", false);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "low_power_beacons", false);
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putString("fallback_sender_id", this.fallbackSenderId);
            edit.apply();
        }
        // Widened from int to long, so location_check_timeout is stored as a long, like
        // location_update_timeout.
        long checkTimeout = this.locationCheckTimeout;
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putLong("location_check_timeout", checkTimeout);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putLong("location_update_timeout", this.locationUpdateTimeout);
            edit.apply();
        }
        // Converted from int to float for putFloat; the default 500 is saved as 500.0f.
        float distance = this.locationDistance;
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putFloat("location_distance", distance);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putFloat("SHARED_BEACON_SCAN_TIME", this.beaconScanTime);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putFloat("SHARED_BEACON_SCAN_INTERVAL", this.beaconScanInterval);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putFloat("SHARED_BEACON_FOREGROUND_TIMEOUT", this.beaconForegroundTimeout);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putFloat("SHARED_BEACON_FOREGROUND_SCAN", this.beaconForegroundScan);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putFloat("SHARED_BEACON_BACKGROUND_TIMEOUT", this.beaconBackgroundTimeout);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putFloat("SHARED_BEACON_BACKGROUND_SCAN", this.beaconBackgroundScan);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putFloat("SHARED_BEACON_EXIT_DELAY", this.beaconExitDelay);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_ATTRIBUTIONS_ENABLED", false);
        }
        // Example: the default mode 3 gives false for both batching keys, and initialize maps
        // false back to 3; mode 1 would store true and come back as 1.
        int tagMode = this.tagBatchingMode;
        boolean impBatching = true;
        boolean tagBatching = tagMode == 1;
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_PROPERTY_TAG_BATCHING", tagBatching);
        }
        // impBatching starts true and is cleared for any mode except 1, matching how tagBatching
        // is computed.
        if (this.impBatchingMode != 1) {
            impBatching = false;
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_PROPERTY_IMP_BATCHING", impBatching);
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putInt("SHARED_TAG_STORE_LIMIT", this.tagStoreLimit);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putInt("SHARED_IMP_STORE_LIMIT", this.impStoreLimit);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putInt("SHARED_SESSION_STORE_LIMIT", this.sessionStoreLimit);
            edit.apply();
        }
        String url = this.serverUrl;
        if (GcmHelper.isContextValid(context)) {
            BundleUtils.putString(context, "gcmlib_pref", 0, "server_url", url);
        }
        if (GcmHelper.isContextValid(context)) {
            SharedPreferences.Editor edit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
            edit.putString("server_app_key", this.appKey);
            edit.apply();
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "shared_logs_enabled", false);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_ENCRYPTED_MESSAGES_ENABLED", false);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "shared_log_intents_enabled", false);
        }
        boolean sessionStart = this.sessionStartEnabled;
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_START_SESSION_ENABLED", sessionStart);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_START_FOREGROUND_SESSION_ENABLED", false);
        }
        GcmHelper.saveMainActivity(context);
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_IMMEDIATE_PUSH_PROCESSING", false);
        }
        boolean showForeground = this.showForegroundNotifications;
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_SHOW_FOREGROUND_NOTIFICATIONS", showForeground);
        }
        String channelName = this.notificationChannelName;
        if (GcmHelper.isContextValid(context)) {
            BundleUtils.putString(context, "gcmlib_pref", 0, "SHARED_NOTIFICATION_CHANNEL_NAME", channelName);
        }
        if (GcmHelper.isContextValid(context)) {
            PreferenceUtils.putBoolean(context, "gcmlib_pref", 0, "SHARED_INBOX_FULLSCREEN", false);
        }
        // A new manager on every call, replacing any earlier instance, including one made by
        // initialize.
        PushManager.instance = new PushManager(context);
        // When neither GCM nor in-app messaging is enabled, or no listener is set, messageCallback
        // keeps its previous value.
        if (gcmEnabled || inAppEnabled) {
            PushListener pushListener = this.listener;
            if (pushListener != null) {
                PushManager.messageCallback = pushListener;
            }
        }
    }
}
