/*
 * API-client call that sends a LocationRequest together with a PendingIntent to the location
 * service. With feature zzo.b it writes a registration, the request and a StatusCallbackStub as
 * transaction 88. Otherwise it wraps the request in a zzeg, then in a zzei carrying the intent, a
 * FusedLocationCallbackStub and a tag, and sends transaction 59. A listener built with this call,
 * on a new TaskSource, sees whichever callback completes it.
 */
package location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzo;

import api.Client;
import apicall.ApiCall;
import apiclient.ApiClient;
import binder.BinderProxy;
import app.dravenor.ContextHolder;
import tasks.TaskSource;

public final class RequestLocationUpdatesOperation extends ApiCall {

    public final PendingIntent pendingIntent;

    public final LocationRequest locationRequest;

    public RequestLocationUpdatesOperation(ApiClient apiClient, PendingIntent pendingIntent, LocationRequest locationRequest) {
        super(apiClient);

        this.pendingIntent = pendingIntent;
        this.locationRequest = locationRequest;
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
            zzee registration = new zzee(3, null, null, pendingIntent, null);
            StatusCallbackStub statusCallbackStub = new StatusCallbackStub(completionSource);

            BinderProxy proxy = (LocationManagerServiceProxy) service;

            Parcel src = proxy.obtainData();
            ParcelUtils.writeParcelable(src, registration);
            // Parcel contents are read back in write order, so the registration, request and
            // callback binder must keep this sequence.
            ParcelUtils.writeParcelable(src, this.locationRequest);
            src.writeStrongBinder(statusCallbackStub);

            proxy.sendTransaction(src, 88);

        } else {
            LocationManagerService service = (LocationManagerService) client.A();

            zzeg updateRequest = new zzeg(this.locationRequest, null, false, false, false, false, Long.MAX_VALUE);
            FusedLocationCallbackStub callback = new FusedLocationCallbackStub(completionSource);

            PendingIntent intent = this.pendingIntent;

            int hashCode = intent.hashCode();
            // The tag is "PendingIntent@" followed by the intent's hashCode. For example, hash
            // 12345 gives the 19-character "PendingIntent@12345", and the builder is presized to
            // exactly that length.
            StringBuilder tagBuilder = new StringBuilder("PendingIntent@".length() + String.valueOf(hashCode).length());
            tagBuilder.append("PendingIntent@");
            tagBuilder.append(hashCode);

            // The first argument is 1 here, while RemoveLocationUpdatesOperation passes 2 on the
            // same transaction 59.
            zzei updateData = new zzei(1, updateRequest, null, null, intent, callback, tagBuilder.toString());

            BinderProxy proxy = (LocationManagerServiceProxy) service;
            Parcel src = proxy.obtainData();
            ParcelUtils.writeParcelable(src, updateData);

            proxy.sendTransaction(src, 59);
        }
    }
}
