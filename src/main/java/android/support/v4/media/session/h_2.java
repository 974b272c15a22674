package android.support.v4.media.session;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Static helpers the app's code calls under this name.
 */
public final class h_2 {

    private h_2() {
    }

    /** The push library's own preferences (its flags, such as "proxy_retention"). */
    public static android.content.SharedPreferences v(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Opens an e-mail app to write to the given address. SENDTO with a "mailto:" URI offers only
     * e-mail apps; with none installed nothing happens.
     */
    public static void l(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no e-mail app on the device
        }
    }

    /**
     * The push device attributes whose current value differs from the one last sent (kept as
     * SHARED_SAVED_* in the push preferences): time zone, language, device name, OS version, app
     * version and push token. Empty when nothing changed.
     */
    public static java.util.HashMap<String, String> r(Context context) {
        java.util.HashMap<String, String> changed = new java.util.HashMap<>();
        android.content.SharedPreferences prefs = context.getSharedPreferences("gcmlib_pref", 0);
        putIfChanged(changed, prefs, "timezone", "SHARED_SAVED_TIME_ZONE", java.util.TimeZone.getDefault().getID());
        putIfChanged(changed, prefs, "language", "SHARED_SAVED_LANGUAGE", java.util.Locale.getDefault().getLanguage());
        putIfChanged(changed, prefs, "name", "SHARED_SAVED_ANDROID_NAME", android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        putIfChanged(changed, prefs, "device_os", "SHARED_SAVED_DEVICE_OS", android.os.Build.VERSION.RELEASE);
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            putIfChanged(changed, prefs, "bundle_version", "SHARED_SAVED_VERSION_NAME", versionName);
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
            // the app's own package is always found
        }
        putIfChanged(changed, prefs, "token", "SHARED_SAVED_TOKEN", prefs.getString("registration_iid", ""));
        return changed;
    }

    private static void putIfChanged(java.util.Map<String, String> changed, android.content.SharedPreferences prefs, String key, String savedKey, String current) {
        if (current != null && !current.equals(prefs.getString(savedKey, null))) {
            changed.put(key, current);
        }
    }

    /**
     * Resource-name key of a live event's current phase ("live_" + key names its label): the phase
     * lower-cased, with every character other than a letter or digit turned into '_'. "1st Half"
     * gives "1st_half"; an event without a phase gives "".
     */
    public static String B(com.evtario.sportpesa.data.models.live.LiveEvent event) {
        String phase = event == null ? null : event.getStateCurrentEventPhase();
        if (phase == null) {
            return "";
        }
        return phase.trim().toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]", "_");
    }

    /**
     * Turns the time since the current period started into the match clock: the minutes of the
     * periods already played are added for the second half (45), the first half of extra time (90)
     * and its second half (105).
     */
    public static void d(com.evtario.sportpesa.data.models.live.LiveEvent event, java.util.Calendar clock) {
        String phase = B(event);
        int offsetMinutes;
        if (phase.contains("extra") && phase.contains("2nd")) {
            offsetMinutes = 105;
        } else if (phase.contains("extra")) {
            offsetMinutes = 90;
        } else if (phase.contains("2nd") || phase.contains("second")) {
            offsetMinutes = 45;
        } else {
            offsetMinutes = 0;
        }
        clock.setTimeInMillis(clock.getTimeInMillis() + offsetMinutes * 60_000L);
    }
}
