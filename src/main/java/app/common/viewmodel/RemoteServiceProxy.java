/*
 * Wraps a binder and its interface descriptor to call a remote service. sendCode writes the
 * descriptor and then one int into a pooled request parcel, runs transaction 2 as a blocking call,
 * and rethrows any exception the remote side wrote into the reply.
 */
package app.common.viewmodel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void sendCode(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        data.writeInt(code);
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 2 on the remote interface.
            this.binder.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            data.recycle();
            reply.recycle();
        }
    }
}
