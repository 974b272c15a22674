// Stand-in for the XtremePush SDK's beacon receiver (API 26+): one instance, started and stopped by the push setup.
package ie.imobile.extremepush.beacons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BeaconLocationReceiver extends BroadcastReceiver {
    private static BeaconLocationReceiver instance;
    /** The application context the receiver works in. */
    public static Context m;
    public boolean scanning;

    public static synchronized BeaconLocationReceiver a() {
        if (instance == null) instance = new BeaconLocationReceiver();
        return instance;
    }

    /** Binds the receiver to the given context's application. */
    public static void c(Context context) {
        m = context.getApplicationContext();
    }

    /** Resets the scan state. */
    public static void e() {
        a().scanning = false;
    }

    /** Starts scanning. */
    public void f() {
        scanning = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
