// Stand-in for the push SDK's (ie.imobile.extremepush) geofence tracker; it records that it was started and tracks nothing.
package geo;

import android.content.Context;

public class GeoTracker {
    private static Context context;

    public static boolean isInitialized() {
        return context != null;
    }

    public static void init(Context appContext) {
        context = appContext;
    }
}
