/*
 * Moves a GarroBexResponseError through an Android Parcel with the same layout as the cash-out
 * error wrapper: an identity key, the message string, then a flag int followed, only if the code
 * is present, by the code. writeToParcel and CREATOR each begin with an empty IdentityCollection,
 * so sharing of instances spans only one top-level write or read. Callers who pass their own
 * collection to the static methods can extend that sharing across several objects.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for one GarroBexResponseError. Read must keep write's order: message first,
 * then the flagged code.
 */
public class GarroBexResponseError$$Parcelable implements Parcelable, ParcelWrapper<GarroBexResponseError> {
    /**
     * Android requires this field under this exact name; createFromParcel delegates to read with a
     * new collection.
     */
    public static final Creator<GarroBexResponseError$$Parcelable> CREATOR = new Creator<GarroBexResponseError$$Parcelable>() {
        @Override
        public GarroBexResponseError$$Parcelable createFromParcel(Parcel parcel) {
            return new GarroBexResponseError$$Parcelable(GarroBexResponseError$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public GarroBexResponseError$$Parcelable[] newArray(int size) {
            return new GarroBexResponseError$$Parcelable[size];
        }
    };
    private GarroBexResponseError garroBexResponseError$$0;

    public GarroBexResponseError$$Parcelable(GarroBexResponseError garroBexResponseError$$2) {
        this.garroBexResponseError$$0 = garroBexResponseError$$2;
    }

    @Override
    public GarroBexResponseError getParcel() {
        return this.garroBexResponseError$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.garroBexResponseError$$0, parcel, i, new IdentityCollection());
    }

    public static void write(GarroBexResponseError garroBexResponseError, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // getKey returns -1 for an instance not seen in this pass; otherwise the earlier key alone
        // is written, and read returns the instance it already built for that key.
        int c = parcelIdentityMap.getKey(garroBexResponseError);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        parcel.writeInt(parcelIdentityMap.put(garroBexResponseError));
        parcel.writeString(garroBexResponseError.getErrorMessage());
        // Example: a code of 5 goes out as 1 then 5, while a null code goes out as -1 with nothing
        // after it.
        if (garroBexResponseError.getErrorCode() == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(garroBexResponseError.getErrorCode().intValue());
    }

    public static GarroBexResponseError read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int readInt = parcel.readInt();
        // A key already in the map marks a repeat reference; if that key is only reserved, its
        // object is still being built, so the loop cannot be resolved and an exception is thrown.
        if (parcelIdentityMap.containsKey(readInt)) {
            if (!parcelIdentityMap.isReserved(readInt)) {
                return (GarroBexResponseError) parcelIdentityMap.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        GarroBexResponseError garroBexResponseError = new GarroBexResponseError();
        // Registering the instance under a reserved key before reading its fields puts it in the
        // map while the rest of the read goes on.
        int e = parcelIdentityMap.reserve();
        parcelIdentityMap.put(e, garroBexResponseError);
        garroBexResponseError.setErrorMessage(parcel.readString());
        garroBexResponseError.setErrorCode(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        // Also filing it under the key read from the parcel lets later back-references with that
        // key resolve to this same object.
        parcelIdentityMap.put(readInt, garroBexResponseError);
        return garroBexResponseError;
    }
}
