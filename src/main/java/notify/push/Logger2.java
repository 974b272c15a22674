package notify.push;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * Logger of the push module: writes to Logcat under "XPush" + the caller's tag. Debug lines are
 * written only while debug logging is on; errors always.
 */
public final class Logger2 {

    private Logger2() {
    }

    /** Prefix of every tag this logger writes. */
    public static String tagPrefix = "XPush";
    /** The application context, set when the push manager starts. */
    public static WeakReference<Context> contextRef;
    /** Whether log lines are also shared with the host app as broadcasts (read from the push preferences). */
    public static boolean sharedLogIntentsEnabled;
    /** The push module's log settings, as read at start. */
    public static Object logConfig;
    /** Debug lines are written while this is on. */
    public static boolean debugEnabled = true;

    public static void debug(String tag, String message) {
        if (debugEnabled) {
            Log.d(tagPrefix + tag, String.valueOf(message));
        }
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tagPrefix + tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tagPrefix + tag, String.valueOf(message), throwable);
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tagPrefix + tag, String.valueOf(throwable), throwable);
    }

    public static void logError(String tag, Throwable throwable) {
        error(tag, throwable);
    }

    public static void logException(String tag, Throwable throwable) {
        error(tag, throwable);
    }
}
