/*
 * Moves a LuckyNumbersParameters in and out of Android Parcels using Parceler's identity scheme.
 * CREATOR and writeToParcel each start a fresh IdentityCollection and hand off to the static read
 * and write. Other wrappers can call read and write directly and pass in a shared collection.
 * write emits an identity int and, for an object not yet seen, six strings fetched by field name
 * through Closeables.getField. read consumes the same int and strings in the same order and sets
 * them back by name through Closeables.setField, so the two field lists must stay aligned.
 */
package com.evtario.sportpesa.data.models.lucky_numbers;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class LuckyNumbersParameters$$Parcelable implements Parcelable, ParcelWrapper<LuckyNumbersParameters> {

    private LuckyNumbersParameters luckyNumbersParameters;

    public static final Parcelable.Creator<LuckyNumbersParameters$$Parcelable> CREATOR = new Parcelable.Creator<LuckyNumbersParameters$$Parcelable>() {
        @Override
        public LuckyNumbersParameters$$Parcelable createFromParcel(Parcel parcel) {
            return new LuckyNumbersParameters$$Parcelable(LuckyNumbersParameters$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LuckyNumbersParameters$$Parcelable[] newArray(int size) {
            return new LuckyNumbersParameters$$Parcelable[size];
        }
    };

    public LuckyNumbersParameters$$Parcelable(LuckyNumbersParameters luckyNumbersParameters) {
        this.luckyNumbersParameters = luckyNumbersParameters;
    }

    @Override
    public LuckyNumbersParameters getParcel() {
        return luckyNumbersParameters;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LuckyNumbersParameters$$Parcelable.write(luckyNumbersParameters, parcel, flags, new IdentityCollection());
    }

    public static void write(LuckyNumbersParameters luckyNumbersParameters, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet in this collection. Any other value means the
        // instance was already written earlier in the same parcel, so only that identity is
        // written, as a back-reference.
        int identity = identityMap.getKey(luckyNumbersParameters);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the instance and returns its new identity. That identity is written
            // ahead of the fields so read can match later back-references to it.
            parcel.writeInt(identityMap.put(luckyNumbersParameters));
            // Fields are taken by name through Closeables.getField rather than through the
            // getters. Renaming a field in LuckyNumbersParameters therefore requires changing
            // these strings too.
            parcel.writeString((String) Closeables.getField(luckyNumbersParameters, LuckyNumbersParameters.class, "customerToken"));
            parcel.writeString((String) Closeables.getField(luckyNumbersParameters, LuckyNumbersParameters.class, "clientToken"));
            parcel.writeString((String) Closeables.getField(luckyNumbersParameters, LuckyNumbersParameters.class, "gamingServerUrl"));
            parcel.writeString((String) Closeables.getField(luckyNumbersParameters, LuckyNumbersParameters.class, "locale"));
            parcel.writeString((String) Closeables.getField(luckyNumbersParameters, LuckyNumbersParameters.class, "currencyCode"));
            parcel.writeString((String) Closeables.getField(luckyNumbersParameters, LuckyNumbersParameters.class, "account"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static LuckyNumbersParameters read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity already in the collection points to an instance read earlier in this parcel.
        // If that identity is still only reserved, the instance is under construction and the data
        // refers back into itself, so reading stops with ParcelerRuntimeException.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LuckyNumbersParameters) identityMap.get(identity);
        }
        // Reserving a slot before the fields are read lets a nested reference to this object be
        // detected. The instance goes under the reservation first, and under the identity read
        // from the parcel at the end.
        int reservation = identityMap.reserve();
        LuckyNumbersParameters luckyNumbersParameters = new LuckyNumbersParameters();
        identityMap.put(reservation, luckyNumbersParameters);
        // These six reads must keep write's order: customerToken, clientToken, gamingServerUrl,
        // locale, currencyCode, account.
        Closeables.setField(LuckyNumbersParameters.class, luckyNumbersParameters, "customerToken", parcel.readString());
        Closeables.setField(LuckyNumbersParameters.class, luckyNumbersParameters, "clientToken", parcel.readString());
        Closeables.setField(LuckyNumbersParameters.class, luckyNumbersParameters, "gamingServerUrl", parcel.readString());
        Closeables.setField(LuckyNumbersParameters.class, luckyNumbersParameters, "locale", parcel.readString());
        Closeables.setField(LuckyNumbersParameters.class, luckyNumbersParameters, "currencyCode", parcel.readString());
        Closeables.setField(LuckyNumbersParameters.class, luckyNumbersParameters, "account", parcel.readString());
        identityMap.put(identity, luckyNumbersParameters);
        return luckyNumbersParameters;
    }
}
