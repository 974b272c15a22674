package prefutil;

import android.content.Context;

import java.util.Map;

import app.util.StringUtils;

/**
 * Small helpers over named shared-preference files and keyed lookups.
 */
public final class PrefUtils {

    private PrefUtils() {
    }

    /** Stores value under key in the preference file name, opened with mode. */
    public static void putBoolean(Context context, String name, int mode, String key, boolean value) {
        context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply();
    }

    /**
     * The event code stored under name + suffix (for example "SUCCESSFUL_APP_DOWNLOAD_KE_SP"),
     * else under name alone; null when neither has an entry.
     */
    public static Object lookupEventCode(String name, String suffix, Map codes) {
        return StringUtils.lookup(name, suffix, codes);
    }
}
