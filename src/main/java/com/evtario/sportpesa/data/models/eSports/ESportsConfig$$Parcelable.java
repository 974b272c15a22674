/*
 * Wraps an ESportsConfig so it can travel in an Android Parcel. writeToParcel hands the wrapped
 * object to the static write, which emits an int identity key and then the baseUrl and brandToken
 * strings. CREATOR.createFromParcel calls the static read, which consumes the same sequence and
 * rebuilds the object. Both sides keep an IdentityCollection keyed by int, so an instance already
 * seen in the same pass travels as its key alone.
 */
package com.evtario.sportpesa.data.models.eSports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

@SuppressWarnings("deprecation")
public class ESportsConfig$$Parcelable
    implements Parcelable, ParcelWrapper<ESportsConfig>
{

    private ESportsConfig eSportsConfig$$0;

    public ESportsConfig$$Parcelable(ESportsConfig eSportsConfig$$2) {
        eSportsConfig$$0 = eSportsConfig$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection per top-level write means keys are shared only within this
        // one call; the back-reference branch in write matters only when a caller reuses one map
        // across several write calls.
        write(eSportsConfig$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ESportsConfig eSportsConfig$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(eSportsConfig$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The key must precede the fields, and the field order must equal the order in read,
            // because a Parcel is read back by position.
            parcel$$1 .writeInt(identityMap$$0 .put(eSportsConfig$$1));
            parcel$$1 .writeString(((String) Closeables.getField(eSportsConfig$$1, ESportsConfig.class, "baseUrl")));
            parcel$$1 .writeString(((String) Closeables.getField(eSportsConfig$$1, ESportsConfig.class, "brandToken")));
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public ESportsConfig getParcel() {
        return eSportsConfig$$0;
    }

    public static final Parcelable.Creator<ESportsConfig$$Parcelable> CREATOR = new Parcelable.Creator<ESportsConfig$$Parcelable>() {


        @Override
        public ESportsConfig$$Parcelable[] newArray(int size) {
            return new ESportsConfig$$Parcelable[size] ;
        }

        @Override
        public ESportsConfig$$Parcelable createFromParcel(Parcel parcel$$13) {
            return new ESportsConfig$$Parcelable(read(parcel$$13, new IdentityCollection()));
        }

    }
    ;

    public static ESportsConfig read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        ESportsConfig eSportsConfig$$6;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key still reserved belongs to an object whose read has not finished, so meeting it
            // again means a reference loop and the read stops with an exception.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            eSportsConfig$$6 = ((ESportsConfig) identityMap$$1 .get(identity$$1))
            ;
            return  eSportsConfig$$6;
        }
        int reservation$$1 = identityMap$$1 .reserve();
        eSportsConfig$$6 = new ESportsConfig();
        identityMap$$1 .put(reservation$$1, eSportsConfig$$6);
        Closeables.setField(ESportsConfig.class, eSportsConfig$$6, "baseUrl", parcel$$2 .readString());
        Closeables.setField(ESportsConfig.class, eSportsConfig$$6, "brandToken", parcel$$2 .readString());
        identityMap$$1 .put(identity$$1 , eSportsConfig$$6);
        return eSportsConfig$$6;
    }

}
