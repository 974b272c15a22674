/*
 * Carries a CashInOutHeader across an Android Parcel by way of Parceler's IdentityCollection.
 * writeToParcel and CREATOR each start a fresh collection and call the static write or read, which
 * can also be called with a collection shared across a larger object graph. A header already
 * written to that collection is written again only as its identity int, and read hands back the
 * stored instance. write and read must keep the same order: identity, then name, then value.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CashInOutHeader, in the form of the other $$Parcelable wrappers: the
 * identity int first, then name and value.
 */
public class CashInOutHeader$$Parcelable implements Parcelable, ParcelWrapper<CashInOutHeader> {
    public static final Parcelable.Creator<CashInOutHeader$$Parcelable> CREATOR = new Parcelable.Creator<CashInOutHeader$$Parcelable>() {
        @Override
        public CashInOutHeader$$Parcelable createFromParcel(Parcel parcel) {
            return new CashInOutHeader$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CashInOutHeader$$Parcelable[] newArray(int size) {
            return new CashInOutHeader$$Parcelable[size];
        }
    };

    private CashInOutHeader cashInOutHeader;

    public CashInOutHeader$$Parcelable(CashInOutHeader cashInOutHeader) {
        this.cashInOutHeader = cashInOutHeader;
    }

    @Override
    public CashInOutHeader getParcel() {
        return cashInOutHeader;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cashInOutHeader, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static void write(CashInOutHeader header, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for a header not yet in this collection, so the else branch registers
        // it and writes its fields.
        int identity = identityMap.getKey(header);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(header));
            parcel.writeString(header.name);
            parcel.writeString(header.value);
        }
    }

    public static CashInOutHeader read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to a header whose read has not finished, so returning it
            // would hand back a half-built object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CashInOutHeader) identityMap.get(identity);
        }
        // The header is stored under the reservation before its fields are read; afterwards it is
        // stored under the identity from the parcel, which later references use.
        int reservation = identityMap.reserve();
        CashInOutHeader header = new CashInOutHeader();
        identityMap.put(reservation, header);
        header.name = parcel.readString();
        header.value = parcel.readString();
        identityMap.put(identity, header);
        return header;
    }
}
