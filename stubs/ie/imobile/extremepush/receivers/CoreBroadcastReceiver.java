// Stand-in for the XtremePush SDK's core receiver, with its checks whether location features may run.
package ie.imobile.extremepush.receivers;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class CoreBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** Whether the app may use the fine location (beacons). */
    public static boolean a(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app may use location at all (geo and beacon services). */
    public static boolean b(Context context) {
        return a(context) || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
