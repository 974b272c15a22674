/*
 * API-client call that sends a PendingIntent to the location service as a registration change.
 * execute attaches a listener built with this call to a new TaskSource. With feature zzo.b it
 * sends transaction 89 with a registration and a StatusCallbackStub. Otherwise it sends
 * transaction 59 with a zzei carrying the intent and a FusedLocationCallbackStub. Either callback
 * completes the TaskSource.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.zzo;

import api.Client;
import apicall.ApiCall;
import apiclient.ApiClient;
import binder.BinderProxy;
import app.dravenor.ContextHolder;
import tasks.TaskSource;

public final class RemoveLocationUpdatesOperation extends ApiCall {

    public final PendingIntent pendingIntent;

    public RemoveLocationUpdatesOperation(ApiClient apiClient, PendingIntent pendingIntent) {
        super(apiClient);

        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void execute(Client anyClient) throws RemoteException {
        LocationServiceClient client = (LocationServiceClient) anyClient;

        TaskSource completionSource = new TaskSource();
        // The listener is attached before any transaction, so it is in place before the service
        // can complete the task.
        completionSource.task.addListener(new ContextHolder(this, 7));

        if (client.hasFeature(zzo.b)) {
            LocationManagerService service = (LocationManagerService) client.A();
            // The registration holds only the pending intent; the callback travels as a separate
            // binder after it.
            zzee registration = new zzee(3, null, null, pendingIntent, null);
            StatusCallbackStub statusCallbackStub = new StatusCallbackStub(completionSource);

            BinderProxy proxy = (LocationManagerServiceProxy) service;

            Parcel src = proxy.obtainData();
            ParcelUtils.writeParcelable(src, registration);
            src.writeStrongBinder(statusCallbackStub);

            proxy.sendTransaction(src, 89);

        } else {
            LocationManagerService service = (LocationManagerService) client.A();

            FusedLocationCallbackStub callback = new FusedLocationCallbackStub(completionSource);

            // This passes 2 as the first argument, while RequestLocationUpdatesOperation passes 1
            // on the same transaction 59. There is no update request or tag.
            zzei updateData = new zzei(2, null, null, null, this.pendingIntent, callback, null);

            BinderProxy proxy = (LocationManagerServiceProxy) service;
            Parcel src = proxy.obtainData();
            ParcelUtils.writeParcelable(src, updateData);

            proxy.sendTransaction(src, 59);
        }
    }
}
