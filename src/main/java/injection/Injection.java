package injection;

import android.util.Log;

import app.config.global.AppComponent;

/**
 * The app's dependency graph as the registration and account screens reach it. Set when the
 * account part of the graph is installed.
 */
public final class Injection {

    public static AppComponent component;

    private Injection() {
    }

    public static void logError(String message) {
        Log.e("Injection", message);
    }
}
