/*
 * Binder stub whose descriptor and reply format depend on type. Type 1 uses the location-status
 * callback descriptor; any other type uses the geofencer descriptor. For any non-zero type,
 * transaction 1 carries a Status and a Location, and both complete the task. For type 0,
 * transactions 1 to 3 each carry a status code and either a string array or a PendingIntent, and
 * only a Status built from the code completes the task. Unrecognized transactions return false.
 */
package location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import binder.BinderStub;
import tasks.TaskSource;
import app.util.StringUtils;

public final class LocationStatusCallbackStub extends BinderStub {

    public final TaskSource completionSource;
    public final int type;

    public LocationStatusCallbackStub(TaskSource completionSource, int type) {
        super(type == 1 ? "com.google.android.gms.location.internal.ILocationStatusCallback" : "com.google.android.gms.location.internal.IGeofencerCallbacks", 3);

        this.type = type;
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleTransaction(Parcel source, int flag) {
        boolean result = true;

        // default is listed first, but any type other than 0 lands there, not only type 1.
        switch (this.type) {
            default:
                if (flag == 1) {
                    Status status = (Status) ParcelUtils.readParcelable(source, Status.CREATOR);
                    Location location = (Location) ParcelUtils.readParcelable(source, Location.CREATOR);
                    // Both parcelables are read before completion; the location is passed as the
                    // task's value.
                    ParcelUtils.checkConsumed(source);
                    StringUtils.completeTask(status, location, this.completionSource);
                } else {
                    result = false;
                }
                break;

            case 0:
                switch (flag) {
                    case 1:
                        int addStatusCode = source.readInt();
                        String[] addedGeofences = source.createStringArray();
                        ParcelUtils.checkConsumed(source);
                        // Codes other than 0 and 1000 to 1005 become 13. For example, 1003 passes
                        // through, while 7 and 1006 both become 13.
                        StringUtils.completeTask(new Status((addStatusCode != 0 && (addStatusCode < 1000 || addStatusCode >= 1006)) ? 13 : addStatusCode, null, null, null), null, completionSource);
                        break;
                    case 2:
                        int removeStatusCode = source.readInt();
                        String[] removedGeofences = source.createStringArray();
                        ParcelUtils.checkConsumed(source);
                        // Same code clamping as transaction 1.
                        StringUtils.completeTask(new Status((removeStatusCode != 0 && (removeStatusCode < 1000 || removeStatusCode >= 1006)) ? 13 : removeStatusCode, null, null, null), null, completionSource);
                        break;
                    case 3:
                        int intentStatusCode = source.readInt();
                        PendingIntent updateIntent = (PendingIntent) ParcelUtils.readParcelable(source, PendingIntent.CREATOR);
                        ParcelUtils.checkConsumed(source);
                        // Same clamping; the PendingIntent is read but only the status reaches the
                        // task.
                        StringUtils.completeTask(new Status((intentStatusCode != 0 && (intentStatusCode < 1000 || intentStatusCode >= 1006)) ? 13 : intentStatusCode, null, null, null), null, completionSource);
                        break;
                    default:
                        result = false;
                        break;
                }
        }

        return result;
    }
}
