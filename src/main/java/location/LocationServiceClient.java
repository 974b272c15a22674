/*
 * GmsClient that binds to the remote location manager service, identified by its start action and
 * interface descriptor. requestLastLocation uses hasFeature to check the service's reported
 * feature list and picks the first transaction that the service supports. Requests are written
 * into a proxy-obtained Parcel. The override of E calls the superclass and then clears the three
 * listener maps. v wraps a raw IBinder in a LocationManagerServiceProxy unless it already yields a
 * local LocationManagerService.
 */
package location;

import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.zzo;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import binder.BinderProxy;
import collection.SimpleMap;
import tasks.TaskSource;

public final class LocationServiceClient extends GmsClient {

    /**
     * E clears each map while holding that map's own monitor.
     */
    public final SimpleMap listenerMap = new SimpleMap();
    public final SimpleMap callbackMap = new SimpleMap();
    public final SimpleMap pendingIntentMap = new SimpleMap();

    public LocationServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 23, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final void E(int i) {
        super.E(i);

        synchronized (listenerMap) {
            listenerMap.clear();
        }

        synchronized (callbackMap) {
            callbackMap.clear();
        }

        synchronized (pendingIntentMap) {
            pendingIntentMap.clear();
        }
    }

    @Override
    public final boolean F() {
        return true;
    }

    public final boolean hasFeature(Feature featureKey) {
        // A null feature list makes every check fail.
        Feature[] availableFeatures = i();

        if (availableFeatures != null) {
            Feature foundFeature = null;

            for (Feature feature : availableFeatures) {
                // Features are matched on field a, and only the first match is compared.
                if (featureKey.a.equals(feature.a)) {
                    foundFeature = feature;
                    break;
                }
            }

            // The match passes only if its r0() value is at least the requested one's. For
            // example, 2 against a required 1 passes, and 1 against 2 fails.
            return foundFeature != null && foundFeature.r0() >= featureKey.r0();
        } else return false;
    }

    @Override
    public final Feature[] x() {
        return zzo.d;
    }

    @Override
    public final int f() {
        return 11717000;
    }

    public final void requestLastLocation(LastLocationRequest request, TaskSource completionSource) throws RemoteException {
        // Checks go from zzo.b to zzo.a to a plain synchronous call, so a service reporting
        // neither feature still gets a request.
        if (hasFeature(zzo.b)) {
            LocationManagerService service = (LocationManagerService) A();
            LocationStatusCallbackStub locationStatusCallbackStub = new LocationStatusCallbackStub(completionSource, 1);

            zzee registration = new zzee(4, null, locationStatusCallbackStub, null, null);

            BinderProxy proxy = (LocationManagerServiceProxy) service;
            Parcel src = proxy.obtainData();
            ParcelUtils.writeParcelable(src, request);
            ParcelUtils.writeParcelable(src, registration);

            // The request goes out with a registration wrapping a type-1 callback stub. That stub
            // later completes completionSource with the Status and Location it decodes.
            proxy.sendTransaction(src, 90);

        } else if (hasFeature(zzo.a)) {
            LocationManagerService service = (LocationManagerService) A();
            LocationStatusCallbackStub locationStatusCallbackStub = new LocationStatusCallbackStub(completionSource, 1);

            BinderProxy proxy = (LocationManagerServiceProxy) service;

            Parcel src = proxy.obtainData();
            ParcelUtils.writeParcelable(src, request);
            src.writeStrongBinder(locationStatusCallbackStub);

            // Here the callback stub is written directly into the parcel as a binder instead of
            // inside a registration.
            proxy.sendTransaction(src, 82);

        } else {

            LocationManagerService service = (LocationManagerService) A();
            BinderProxy proxy = (LocationManagerServiceProxy) service;
            Parcel src = proxy.obtainData();
            Parcel dest = Parcel.obtain();

            try {
                // This path uses a blocking transact with code 7 and reads the location from the
                // reply, so the task completes before the method returns.
                proxy.remote.transact(7, src, dest, 0);
                // readException rethrows any exception the service wrote into the reply; the catch
                // recycles the reply before passing it on.
                dest.readException();
            } catch (RuntimeException e) {
                dest.recycle();
                throw e;
            } finally {
                // The request parcel is recycled on every path. The reply is recycled either in
                // the catch or after the location is read.
                src.recycle();
            }

            Location location = (Location) ParcelUtils.readParcelable(dest, Location.CREATOR);
            dest.recycle();

            completionSource.setResult(location);
        }
    }

    @Override
    public final IInterface v(IBinder iBinder) {
        LocationManagerService service;
        if (iBinder == null) {
            service = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            service = localInterface instanceof LocationManagerService ? (LocationManagerService) localInterface
                    : new LocationManagerServiceProxy(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 4);
        }
        return service;
    }

    @Override
    public final String C() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final String B() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }
}
