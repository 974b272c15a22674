/*
 * Queued API-client operation that sends a list of geofence identifiers to the location manager
 * service. doExecute validates the list and packs it into a zzem parcelable. It then picks the
 * transaction by feature: code 98 with a StatusCallbackStub when zzo.c is reported, otherwise code
 * 74 with a type-0 LocationStatusCallbackStub. Both callbacks complete the same TaskSource, which
 * carries a listener built with this operation.
 */
package location;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.location.zzo;

import api.Client;
import api.Result;
import apiclient.ApiClient;
import apiclient.ApiMethod;
import binder.BinderProxy;
import app.common.factory.MultiTypeDelegate;
import tasks.TaskSource;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceRequestOperation extends ApiMethod {

    /**
     * Must be non-null and non-empty, but that is checked only when doExecute runs, not in the
     * constructor.
     */
    public final List geofences;


    public GeofenceRequestOperation(ApiClient apiClient, ArrayList geofences) {
        super(FusedLocationProviderClientImpl.API, apiClient);

        this.geofences = geofences;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status itself serves as the Result, so a failed operation yields just its status.
        return status;
    }

    @Override
    public final void doExecute(Client anyClient) throws RemoteException {
        LocationServiceClient client = (LocationServiceClient) anyClient;

        Preconditions.k(geofences, "geofence can't be null.");
        Preconditions.a("Geofences must contains at least one id.", !geofences.isEmpty());

        zzem removal = new zzem(geofences,null,"");
        TaskSource completionSource = new TaskSource();

        // The listener is registered before the transaction is sent, so it is in place before the
        // service can complete the task.
        completionSource.task.addListener(new MultiTypeDelegate(this, 13));

        if (client.hasFeature(zzo.c)) {
            LocationManagerService service = (LocationManagerService) client.A();
            StatusCallbackStub statusCallbackStub = new StatusCallbackStub(completionSource);

            BinderProxy proxy = (LocationManagerServiceProxy) service;

            Parcel src = proxy.obtainData();
            ParcelUtils.writeParcelable(src, removal);
            src.writeStrongBinder(statusCallbackStub);

            proxy.sendTransaction(src, 98);

        } else {
            LocationManagerService service = (LocationManagerService) client.A();
            // Type 0 makes the stub parse geofencer-style replies: a status code plus a string
            // array or PendingIntent, with codes outside the accepted range replaced by 13.
            LocationStatusCallbackStub locationStatusCallback = new LocationStatusCallbackStub(completionSource,0);

            BinderProxy proxy = (LocationManagerServiceProxy) service;

            Parcel src = proxy.obtainData();
            ParcelUtils.writeParcelable(src, removal);
            src.writeStrongBinder(locationStatusCallback);

            proxy.sendTransaction(src, 74);
        }

    }

    @Override
    public final void setFailedResult(Status status) {
        setResult(status);
    }
}
