// Stand-in for the XtremePush SDK's beacon scanning service (beacons are off in this app).
package ie.imobile.extremepush.beacons;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BeaconLocationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
