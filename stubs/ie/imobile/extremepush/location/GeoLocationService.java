// Stand-in for the XtremePush SDK's geofencing service (location features are off in this app).
package ie.imobile.extremepush.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GeoLocationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
