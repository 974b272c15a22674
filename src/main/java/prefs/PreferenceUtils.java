package prefs;

import android.content.Context;

/**
 * Writes single values to a named preferences file.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static void putBoolean(Context context, String prefsName, int mode, String key, boolean value) {
        context.getSharedPreferences(prefsName, mode).edit().putBoolean(key, value).apply();
    }
}
