/*
 * Binder callback stub that completes a TaskSource when the remote fused-location service calls
 * back. Transaction 1 carries a zzl parcelable whose field a becomes the task's status, with no
 * value. Transaction 2 is acknowledged without touching the task. Any other code returns false as
 * unhandled.
 */
package location;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzl;

import binder.BinderStub;
import tasks.TaskSource;
import app.util.StringUtils;

public final class FusedLocationCallbackStub extends BinderStub implements FusedLocationProviderCallback {

    public final TaskSource completionSource;

    public FusedLocationCallbackStub(TaskSource completionSource) {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 3);
        this.completionSource = completionSource;
    }

    @Override
    public final boolean handleTransaction(Parcel src, int flags) {
        switch (flags) {
            case 1:
                zzl result = (zzl) ParcelUtils.readParcelable(src, zzl.CREATOR);
                // The parcel is checked before the task is completed, so a malformed reply does
                // not complete it.
                ParcelUtils.checkConsumed(src);
                StringUtils.completeTask(result.a, null, completionSource);
                return true;

            case 2:
                return true;
            default:
                return false;
        }
    }
}
