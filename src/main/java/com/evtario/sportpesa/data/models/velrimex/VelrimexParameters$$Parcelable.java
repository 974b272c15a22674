/*
 * Writes a VelrimexParameters into an Android Parcel and rebuilds it from one using Parceler's
 * identity tracking. write stores an identity key and then the four string fields, and read
 * consumes the same key and the four strings in the same order. A repeated instance is written as
 * its key alone, and on reading that key returns the object already built. CREATOR and
 * writeToParcel each start a fresh IdentityCollection, so identities are shared only within one
 * top-level write or read.
 */
package com.evtario.sportpesa.data.models.velrimex;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class VelrimexParameters$$Parcelable implements Parcelable, ParcelWrapper<VelrimexParameters> {
    public static final Parcelable.Creator<VelrimexParameters$$Parcelable> CREATOR = new Parcelable.Creator<VelrimexParameters$$Parcelable>() {
        @Override
        public VelrimexParameters$$Parcelable createFromParcel(Parcel parcel) {
            return new VelrimexParameters$$Parcelable(VelrimexParameters$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public VelrimexParameters$$Parcelable[] newArray(int size) {
            return new VelrimexParameters$$Parcelable[size];
        }
    };
    private VelrimexParameters velrimexParameters$$0;

    public VelrimexParameters$$Parcelable(VelrimexParameters velrimexParameters) {
        this.velrimexParameters$$0 = velrimexParameters;
    }

    public static VelrimexParameters read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        // The first int is the identity key that write emitted for this instance.
        int readInt = parcel.readInt();
        // A known key that is still reserved means this instance is being read inside its own
        // construction, which cannot be resolved, so reading stops with an exception.
        if (parcelIdentityMap.containsKey(readInt)) {
            if (!parcelIdentityMap.isReserved(readInt)) {
                return (VelrimexParameters) parcelIdentityMap.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The reservation is registered before the fields are read, so a reference back to this
        // object during reading is caught by the reserved check above.
        int reservation = parcelIdentityMap.reserve();
        VelrimexParameters velrimexParameters = new VelrimexParameters();
        parcelIdentityMap.put(reservation, velrimexParameters);
        // The four strings must be read in exactly the order write emits them; changing the order
        // on one side only would put each value into the wrong field.
        Closeables.setField(VelrimexParameters.class, velrimexParameters, "partnerCode", parcel.readString());
        Closeables.setField(VelrimexParameters.class, velrimexParameters, "clientUrl", parcel.readString());
        Closeables.setField(VelrimexParameters.class, velrimexParameters, "productionServer", parcel.readString());
        Closeables.setField(VelrimexParameters.class, velrimexParameters, "playerToken", parcel.readString());
        // Also stored under the key read from the parcel, so later references to that key in the
        // same read return this instance.
        parcelIdentityMap.put(readInt, velrimexParameters);
        return velrimexParameters;
    }

    public static void write(VelrimexParameters velrimexParameters, Parcel parcel, int flags, IdentityCollection parcelIdentityMap) {
        // -1 means the instance has not been written yet in this pass.
        int identity = parcelIdentityMap.getKey(velrimexParameters);
        if (identity != -1) {
            // Only the key is written for an instance that was already written, and read resolves
            // it from its map.
            parcel.writeInt(identity);
            return;
        }
        // The key returned by put is written first, followed by the four fields.
        parcel.writeInt(parcelIdentityMap.put(velrimexParameters));
        parcel.writeString((String) Closeables.getField(velrimexParameters, VelrimexParameters.class, "partnerCode"));
        parcel.writeString((String) Closeables.getField(velrimexParameters, VelrimexParameters.class, "clientUrl"));
        parcel.writeString((String) Closeables.getField(velrimexParameters, VelrimexParameters.class, "productionServer"));
        parcel.writeString((String) Closeables.getField(velrimexParameters, VelrimexParameters.class, "playerToken"));
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public VelrimexParameters getParcel() {
        return this.velrimexParameters$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.velrimexParameters$$0, parcel, flags, new IdentityCollection());
    }
}
