package stats;

import android.content.Context;

import app.betting.ui.GcmHelper;
import app.util.StatsRecord;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * The push connection's statistics reports: the device parameters every report carries, and the
 * reports waiting to be sent, kept in the push preferences until the push server takes them.
 */
public final class StatsSender {

    /** Set while a report is on its way; cleared when the server accepts it. */
    public static boolean sending;
    /** The report waiting to be sent, or null. */
    public static StatsRecord pending;

    private StatsSender() {
    }

    /** The device parameters of a report: the push device id and app key. */
    public static Map<String, String> collectParams(WeakReference<Context> contextRef) {
        Map<String, String> params = new TreeMap<>();
        Context context = contextRef != null ? contextRef.get() : null;
        if (context == null) {
            return params;
        }
        params.put("id", GcmHelper.getServerDeviceId(context));
        if (GcmHelper.isContextValid(context)) {
            params.put("appkey", context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("server_app_key", ""));
        }
        return params;
    }

    /**
     * Queues params as the report to send (mode -1 queues a report again after a failed send). The
     * report is kept in the push preferences; the stand-in push connection sends none.
     */
    public static void scheduleSend(int mode, String id, WeakReference<Context> contextRef, Map params, Object extra) {
        pending = new StatsRecord(params, contextRef);
        sending = false;
        Context context = contextRef != null ? contextRef.get() : null;
        if (context != null && GcmHelper.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_PENDING_STATS", new JSONObject(params).toString()).apply();
        }
    }
}
