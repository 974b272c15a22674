package app.location;

import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.media.session.h_2;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.betting.ui.GcmHelper;
//import app.core.CoreCallback;
import app.funds.quickdeposit.ActionCallback;
import app.lifecycle.PushManager;
import app.push.messaging.GoogleApiConnector;
import app.util.AppUtils;
//import app.webclient.CodecProvider;

//import com.google.android.gms.common.internal.Preconditions;
//import com.google.android.gms.internal.measurement.b7_2;
//import com.google.android.gms.internal.measurement.o6_2;
//import com.google.android.gms.internal.measurement.q6_2;
//import com.google.android.gms.internal.measurement.r6_2;
//import com.google.android.gms.internal.measurement.y6_2;
//import com.google.android.gms.internal.measurement.z6_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
//import com.google.android.gms.location.zzan;
import com.evtario.sportpesa.iom.R;

//import features.FeatureFlags;

//import containers.ContainerModel;
//import containers.FundsAdapter;

//import payments.PaymentListener;

//import api.ApiClient;

import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver;
import ie.imobile.extremepush.location.GeoLocationService;

//import profiles.InstallResultCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

//import location.RequestLocationUpdatesOperation;

//import functional.BetHistoryAdapter;
//import io.reactivex.rxjava3.functions.Function;
//import functional.Predicate;

//import settings.AppSettings;
//import settings.SettingsParser;

import notify.push.Logger2;

//import sessions.SessionConfig;
import geo.RetryRunnable;
//import tasks.ListenableTask;
//import tasks.SuccessListener;
//import paging.PagedResult;
//import helpers.ViewTintHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.ParcelConverter;

public final class TaggedDispatcher implements /* CodecProvider, FundsAdapter, SuccessListener, */ ParcelConverter, /* PaymentListener, */ ActionCallback /* , InstallResultCallback, SettingsParser, Function, BetHistoryAdapter, Predicate, CoreCallback: library-internal roles */ {
    public static TaggedDispatcher sInstance;

    public static int retryCount = 0;

    // Selects which behaviour the shared callbacks take.
    public final int kind;

    public TaggedDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Each required child is checked in turn. The first missing one throws with its resource name,
     * which i holds for the message. Only a view with all six children yields kind 19.
     */
    public static TaggedDispatcher bind(View view) {
        ConstraintLayout layout = (ConstraintLayout) view;
        int i = R.id.img_lock;
        if (((ImageView) AppUtils.findViewInChildren(R.id.img_lock, view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.iv_market_decrease;
        if (((ImageView) AppUtils.findViewInChildren(R.id.iv_market_decrease, view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.iv_market_increase;
        if (((ImageView) AppUtils.findViewInChildren(R.id.iv_market_increase, view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.tv_label;
        if (((TextView) AppUtils.findViewInChildren(R.id.tv_label, view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.tv_odds;
        if (((TextView) AppUtils.findViewInChildren(R.id.tv_odds, view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        i = R.id.v_middle;
        if (AppUtils.findViewInChildren(R.id.v_middle, view) != null) {
            return new TaggedDispatcher(19);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Created lazily on first call with kind 4, then the same instance is returned on every later
     * call.
     */
    public static TaggedDispatcher getInstance() {
        if (sInstance == null) {
            sInstance = new TaggedDispatcher(4);
        }
        return sInstance;
    }

    /**
     * Returns null when the connector is not initialized, the client is not connected, or the
     * lookup throws.
     */
    public static Location getLastKnownLocation() {
        Location lastLocation = null;
        try {
            if (GoogleApiConnector.isInitialized()) {
                if (GoogleApiConnector.getInstance().client.isConnected()) {
                    Logger2.d("d", "Google API Connected - getLastKnownLocation");
                    lastLocation = LocationServices.FusedLocationApi.getLastLocation(GoogleApiConnector.getInstance().client);
                } else {
                    Logger2.d("d", "Google API NOT Connected - getLastKnownLocation");
                }
            }
            return lastLocation;
        } catch (Exception e) {
            // Exceptions here are logged, not rethrown. The API 23 check only adds a hint about
            // runtime permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger2.d("d", "Location runtime permission revoked?");
            }
            Logger2.error("d", e.getMessage());
            return null;
        }
    }

    public static boolean isMainThread() {
        // True only when called on the main looper's thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public Object apply(Object obj) {
//        switch (kind) {
//            case 20:
//                Object[] objArr = (Object[]) obj;
//                if (objArr.length != 5) {
//                    throw new IllegalArgumentException("Array of size 5 expected but got " + objArr.length);
//                }
//                Object obj2 = objArr[0];
//                Object obj3 = objArr[1];
//                Object obj4 = objArr[2];
//                Object obj5 = objArr[3];
//                Object obj6 = objArr[4];
//                throw null;
//            default:
//                Object[] objArr2 = (Object[]) obj;
//                if (objArr2.length != 9) {
//                    throw new IllegalArgumentException("Array of size 9 expected but got " + objArr2.length);
//                }
//                Object obj7 = objArr2[0];
//                Object obj8 = objArr2[1];
//                Object obj9 = objArr2[2];
//                Object obj10 = objArr2[3];
//                Object obj11 = objArr2[4];
//                Object obj12 = objArr2[5];
//                Object obj13 = objArr2[6];
//                Object obj14 = objArr2[7];
//                Object obj15 = objArr2[8];
//                throw null;
//        }
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public MediaCodecInfo getCodecInfo(int index) {
//        return MediaCodecList.getCodecInfoAt(index);
//    }
//
//    @Override
//    public int getCodecCount() {
//        return MediaCodecList.getCodecCount();
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public Object getConfigValue() {
//        // Kinds 25 to 28 pick a specific value. Any other kind returns the default Long. Kind 25
//        // narrows its Long to an int.
//        switch (this.kind) {
//            case 25:
//                ((q6_2) ((r6_2) o6_2.b.get())).getClass();
//                return Integer.valueOf((int) ((Long) q6_2.T.a()).longValue());
//            case 26:
//                ((b7_2) ((y6_2) z6_2.b.get())).getClass();
//                Boolean bool = (Boolean) b7_2.a.a();
//                bool.getClass();
//                return bool;
//            case 27:
//                ((q6_2) ((r6_2) o6_2.b.get())).getClass();
//                return (String) q6_2.j.a();
//            case 28:
//                ((q6_2) ((r6_2) o6_2.b.get())).getClass();
//                Long l = (Long) q6_2.K.a();
//                l.getClass();
//                return l;
//            default:
//                ((q6_2) ((r6_2) o6_2.b.get())).getClass();
//                Long l2 = (Long) q6_2.t.a();
//                l2.getClass();
//                return l2;
//        }
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    public int getRowCount(Object result) {
//        return ((PagedResult) result).rowCount;
//    }
//
//    public boolean hasMore(Object result) {
//        return ((PagedResult) result).hasMore;
//    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public boolean isEnabled() {
//        return false;
//    }
//
//    @Override
//    public boolean isFormatSupported(String mime, MediaCodecInfo.CodecCapabilities capabilities) {
//        return false;
//    }
//
//    @Override
//    public boolean isSecurePlaybackSupported(String name, String mime, MediaCodecInfo.CodecCapabilities capabilities) {
//        // True only for the exact pair of name "secure-playback" and mime "video/avc".
//        return "secure-playback".equals(name) && "video/avc".equals(mime);
//    }

    @Override
    public void onAction() {
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public void onInstallResult(int installResult, Object error) {
//        String str = "";
//        switch (installResult) {
//            case 1:
//                str = "RESULT_INSTALL_SUCCESS";
//                break;
//            case 2:
//                str = "RESULT_ALREADY_INSTALLED";
//                break;
//            case 3:
//                str = "RESULT_UNSUPPORTED_ART_VERSION";
//                break;
//            case 4:
//                str = "RESULT_NOT_WRITABLE";
//                break;
//            case 5:
//                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
//                break;
//            case 6:
//                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
//                break;
//            case 7:
//                str = "RESULT_IO_EXCEPTION";
//                break;
//            case 8:
//                str = "RESULT_PARSE_EXCEPTION";
//                break;
//            case 10:
//                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
//                break;
//            case 11:
//                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
//                break;
//        }
//        // Codes 6, 7 and 8 are failures and log the error as a Throwable, so error must be a
//        // Throwable or null. Unlisted codes such as 9 log an empty message.
//        if (installResult == 6 || installResult == 7 || installResult == 8) {
//            Log.e("ProfileInstaller", str, (Throwable) error);
//        } else {
//            Log.d("ProfileInstaller", str);
//        }
//    }
//
//    @Override
//    public void onMessage(String key, String msg) {
//    }
//
//    @Override
//    public void onPaymentFailed(String key, String msg) {
//    }
//
//    @Override
//    public void onPaymentSuccessful(String key) {
//    }
//
//    @Override
//    public void onProfileCompressed() {
//        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
//    }
//
//    @Override
//    public AppSettings parseSettings(ViewTintHelper viewTintHelper, JSONObject json) throws JSONException {
//        SessionConfig sessionConfig;
//        json.optInt("settings_version", 0);
//        int optInt = json.optInt("cache_duration", 3600);
//        double optDouble = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
//        double optDouble2 = json.optDouble("on_demand_backoff_base", 1.2d);
//        int optInt2 = json.optInt("on_demand_backoff_step_duration_seconds", 60);
//        // Without a "session" object, an empty one is used, so max_custom_exception_events falls
//        // back to 8.
//        if (json.has("session")) {
//            JSONObject jSONObject = json.getJSONObject("session");
//            sessionConfig = new SessionConfig(jSONObject.optInt("max_custom_exception_events", 8), 4);
//        } else {
//            sessionConfig = new SessionConfig(new JSONObject().optInt("max_custom_exception_events", 8), 4);
//        }
//        // "features" is required. getJSONObject throws JSONException when it is absent, unlike the
//        // optional keys above.
//        JSONObject jSONObject2 = json.getJSONObject("features");
//        FeatureFlags featureFlags = new FeatureFlags(jSONObject2.optBoolean("collect_reports", true), jSONObject2.optBoolean("collect_anrs", false), jSONObject2.optBoolean("collect_build_ids", false));
//        long optLong = optInt;
//        // An explicit expires_at wins. Otherwise expiry is cache_duration seconds from now. The
//        // default 3600 gives now + 3600000 ms.
//        long optLong2 = json.has("expires_at") ? json.optLong("expires_at") : (optLong * 1000) + System.currentTimeMillis();
//        return new AppSettings(optLong2, sessionConfig, featureFlags, optDouble, optDouble2, optInt2);
//    }

    /**
     * Registers up to two location requests through the shared Google API client, each delivered
     * to the geo receiver or service via a PendingIntent. Missing permission, a negative distance
     * or a thrown exception only stop the first request. The second runs whenever low-power geo is
     * off and listenerDistance is positive.
     */
    public void startLocationUpdates(Context context, long minutes, float distance, long listenerDistance) {
        PendingIntent broadcast;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            // Only the application context is kept, held weakly, so an activity passed in is not
            // retained.
            PushManager.appContext = new WeakReference<>(applicationContext);
        }
        if (!AppUtils.hasLocationPermission(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without permission this retries instead of registering. The delay is minutes *
                // 1000 ms, so 5 gives a 5000 ms wait. Below API 23 there are no runtime
                // permissions to wait for, so it just returns.
                new Handler().postDelayed(new RetryRunnable(this, context, minutes, distance, listenerDistance), minutes * 1000);
                return;
            }
            return;
        }
        // Reached only once permission is present. Resetting here restarts the retry count for a
        // later denial.
        retryCount = 0;
        try {
            LocationRequest r0 = LocationRequest.create();
            r0.setPriority(104);
            // The interval is given in minutes. For example, 10 gives 600000 ms, and the fastest
            // interval below is half of that, 300000 ms.
            long j = minutes * 60000;
            r0.setInterval(j);
            long j2 = j / 2;
            r0.setFastestInterval(j2);
            // A negative distance is rejected by the throw in the else branch. That throw is
            // caught and logged below, so only this first request is skipped.
            if (distance >= 0.0f) {
                r0.setSmallestDisplacement(distance);
                // From API 26 the PendingIntent targets a broadcast receiver instead of a service.
                // Both branches use request code 0. The "location_check" and "location_update"
                // actions keep the two PendingIntents distinct, and FLAG_UPDATE_CURRENT reuses an
                // existing match.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent2 = new Intent(context, (Class<?>) GeoLocationBroadcastReceiver.class);
                    intent2.setAction("location_check");
                    broadcast = PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    Intent intent3 = new Intent(context, (Class<?>) GeoLocationService.class);
                    intent3.setAction("location_check");
                    broadcast = PendingIntent.getService(context, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                // If the client is not connected, nothing is registered and nothing is queued for
                // later. A later call has to retry.
                if (GoogleApiConnector.getInstance().client.isConnected()) {
                    Logger2.d("d", "Google API Connected - setLocationCheckUpdates");
                    LocationServices.FusedLocationApi.requestLocationUpdates(GoogleApiConnector.getInstance().client, r0, broadcast);
                } else {
                    Logger2.d("d", "Google API NOT Connected - setLocationCheckUpdates");
                }
            } else {
                StringBuilder sb = new StringBuilder(String.valueOf(distance).length() + 22);
                sb.append("invalid displacement: ");
                sb.append(distance);
                throw new IllegalArgumentException(sb.toString());
            }
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger2.d("d", "Location runtime permission revoked?");
            }
            Logger2.error("d", e.getMessage());
        }
        // If the context fails the validity check, the preference cannot be read, so low-power geo
        // counts as off and the second request still runs.
        if (GcmHelper.isContextValid(context) ? !context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("low_power_geo", false) : true) {
            if (listenerDistance > 0) {
                try {
                    LocationRequest r02 = LocationRequest.create();
                    r02.setPriority(102);
                    // listenerDistance is taken as seconds for the update interval. For example,
                    // 30 gives 30000 ms.
                    r02.setInterval(listenerDistance * 1000);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent intent4 = new Intent(context, (Class<?>) GeoLocationBroadcastReceiver.class);
                        intent4.setAction("location_update");
                        broadcast = PendingIntent.getBroadcast(context, 0, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        Intent intent5 = new Intent(context, (Class<?>) GeoLocationService.class);
                        intent5.setAction("location_update");
                        broadcast = PendingIntent.getService(context, 0, intent5, PendingIntent.FLAG_UPDATE_CURRENT);
                    }
                    if (GoogleApiConnector.getInstance().client.isConnected()) {
                        Logger2.d("d", "Google API Connected - setLocationCheckRate");
                        LocationServices.FusedLocationApi.requestLocationUpdates(GoogleApiConnector.getInstance().client, r02, broadcast);
                    } else {
                        Logger2.d("d", "Google API NOT Connected - setLocationCheckRate");
                    }
                } catch (Exception e2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Logger2.d("d", "Location runtime permission revoked?");
                    }
                    Logger2.error("d", e2.getMessage());
                }
            }
        }
    }

    // Library-internal branch (its interface and types are private to the library, which keeps its own copy); not reachable from the app.
//    @Override
//    public ListenableTask then(Object obj) {
//        return com.google.android.gms.tasks.Tasks.forResult(Boolean.TRUE);
//    }
//
//    @Override
//    public boolean test(Object obj) {
//        return false;
//    }
//
//    @Override
//    public Object createContainer() {
//        // Kind 8 gives a ContainerModel. Every other kind gives an empty ArrayList. A new object
//        // is returned on each call.
//        switch (this.kind) {
//            case 8:
//                return new ContainerModel();
//            default:
//                return new ArrayList();
//        }
//    }

    @Override
    public Object fromParcel(Parcel parcel) {
        // A length of -1 marks null, as written by toParcel.
        int readInt = parcel.readInt();
        boolean[] zArr = null;
        if (readInt != -1) {
            zArr = new boolean[readInt];
            parcel.readBooleanArray(zArr);
        }
        return zArr;
    }

    @Override
    public void toParcel(Object obj, Parcel parcel) {
        boolean[] zArr = (boolean[]) obj;
        if (zArr == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(zArr.length);
        parcel.writeBooleanArray(zArr);
    }

    /**
     * The arguments are not stored, and kind is always 5.
     */
    public TaggedDispatcher(int[] iArr, ValueAnimator valueAnimator) {
        this.kind = 5;
    }
}
