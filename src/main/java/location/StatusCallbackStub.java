/*
 * Binder stub for the status-callback interface: transaction 1 carries a Status that completes the
 * TaskSource with no value, and any other code returns false without touching the task. It
 * overrides dispatchTransaction, which also receives a reply parcel that this stub never writes.
 */
package location;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import binder.BinderStub;
import parcel.ParcelReader;
import tasks.TaskSource;
import app.util.StringUtils;

public final class StatusCallbackStub extends BinderStub {

    public final TaskSource completionSource;

    public StatusCallbackStub(TaskSource completionSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
        this.completionSource = completionSource;
    }

    @Override
    public final boolean dispatchTransaction(int flags, Parcel src, Parcel dest) {
        if(flags != 1) {
            return false;
        }

        Status status = (Status) ParcelReader.readParcelable(src, Status.CREATOR);
        ParcelReader.checkConsumed(src);
        StringUtils.completeTask(status, null, completionSource);

        return true;
    }
}
