/*
 * Writes an ESportsParameters into an Android Parcel and rebuilds it, keeping shared instances
 * shared. The static write first records an int identity key from an IdentityCollection, then
 * seven strings taken by field name through Closeables.getField. The static read takes the key and
 * returns the earlier instance if the key is known. Otherwise it creates a new object and stores
 * the seven strings back with Closeables.setField. writeToParcel and CREATOR are the Android entry
 * points, and each starts its own IdentityCollection.
 */
package com.evtario.sportpesa.data.models.eSports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

@SuppressWarnings("deprecation")
public class ESportsParameters$$Parcelable
        implements Parcelable, ParcelWrapper<ESportsParameters>
{

    /**
     * The instance this wrapper carries; getParcel returns this same reference, including after
     * createFromParcel builds it.
     */
    private ESportsParameters eSportsParameters$$0;

    public ESportsParameters$$Parcelable(ESportsParameters eSportsParameters$$2) {
        eSportsParameters$$0 = eSportsParameters$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(eSportsParameters$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ESportsParameters eSportsParameters$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet in this map; a repeated instance costs one int
        // in the parcel and no field data.
        int identity$$0 = identityMap$$0 .getKey(eSportsParameters$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(eSportsParameters$$1));
            // Fields are read by name, not through getters, so a null field is written as null
            // even though several getters return StringUtils.safeString of it. The sequence
            // baseUrl, user_id, currencySymbol, locale, brandToken, currencyCode, token is matched
            // one to one in read.
            parcel$$1 .writeString(((String) Closeables.getField(eSportsParameters$$1, ESportsParameters.class, "baseUrl")));
            parcel$$1 .writeString(((String) Closeables.getField(eSportsParameters$$1, ESportsParameters.class, "user_id")));
            parcel$$1 .writeString(((String) Closeables.getField(eSportsParameters$$1, ESportsParameters.class, "currencySymbol")));
            parcel$$1 .writeString(((String) Closeables.getField(eSportsParameters$$1, ESportsParameters.class, "locale")));
            parcel$$1 .writeString(((String) Closeables.getField(eSportsParameters$$1, ESportsParameters.class, "brandToken")));
            parcel$$1 .writeString(((String) Closeables.getField(eSportsParameters$$1, ESportsParameters.class, "currencyCode")));
            parcel$$1 .writeString(((String) Closeables.getField(eSportsParameters$$1, ESportsParameters.class, "token")));

        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public ESportsParameters getParcel() {
        return eSportsParameters$$0;
    }

    public static final Creator<ESportsParameters$$Parcelable> CREATOR = new Creator<ESportsParameters$$Parcelable>() {


        @Override
        public ESportsParameters$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // asks.
            return new ESportsParameters$$Parcelable[size] ;
        }

        @Override
        public ESportsParameters$$Parcelable createFromParcel(Parcel parcel$$13) {
            return new ESportsParameters$$Parcelable(read(parcel$$13, new IdentityCollection()));
        }

    }
            ;

    public static ESportsParameters read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        ESportsParameters eSportsParameters$$6;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            eSportsParameters$$6 = ((ESportsParameters) identityMap$$1 .get(identity$$1))
            ;
            return  eSportsParameters$$6;
        }
        // The empty object is placed in the map under a reserved key before any field is read,
        // which is the state the isReserved check looks for; the final put maps the key read from
        // the parcel to the finished object so later back-references resolve to it.
        int reservation$$1 = identityMap$$1 .reserve();
        eSportsParameters$$6 = new ESportsParameters();
        identityMap$$1 .put(reservation$$1, eSportsParameters$$6);
        Closeables.setField(ESportsParameters.class, eSportsParameters$$6, "baseUrl", parcel$$2 .readString());
        Closeables.setField(ESportsParameters.class, eSportsParameters$$6, "user_id", parcel$$2 .readString());
        Closeables.setField(ESportsParameters.class, eSportsParameters$$6, "currencySymbol", parcel$$2 .readString());
        Closeables.setField(ESportsParameters.class, eSportsParameters$$6, "locale", parcel$$2 .readString());
        Closeables.setField(ESportsParameters.class, eSportsParameters$$6, "brandToken", parcel$$2 .readString());
        Closeables.setField(ESportsParameters.class, eSportsParameters$$6, "currencyCode", parcel$$2 .readString());
        Closeables.setField(ESportsParameters.class, eSportsParameters$$6, "token", parcel$$2 .readString());
        identityMap$$1 .put(identity$$1 , eSportsParameters$$6);
        return eSportsParameters$$6;
    }

}
