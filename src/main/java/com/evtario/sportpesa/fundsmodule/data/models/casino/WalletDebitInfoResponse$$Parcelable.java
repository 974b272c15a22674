/*
 * Puts a WalletDebitInfoResponse into an Android Parcel and rebuilds it with the Parceler runtime.
 * write and read walk the seven fields in one fixed order, and read consumes exactly what write
 * produced, so the two must always change together. Private fields are reached by their string
 * names through Closeables. An IdentityCollection numbers each instance, so an object already
 * written is stored again only as its number. Each round trip starts from a fresh
 * IdentityCollection: writeToParcel creates one on the writing side and CREATOR creates one on the
 * reading side.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class WalletDebitInfoResponse$$Parcelable implements Parcelable, ParcelWrapper<WalletDebitInfoResponse> {
    private WalletDebitInfoResponse walletDebitInfoResponse$$0;
    /**
     * Android looks up this static CREATOR field to rebuild the wrapper; it delegates the field
     * reading to read, using a new identity table.
     */
    public static final Parcelable.Creator<WalletDebitInfoResponse$$Parcelable> CREATOR = new Parcelable.Creator<WalletDebitInfoResponse$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public WalletDebitInfoResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new WalletDebitInfoResponse$$Parcelable(WalletDebitInfoResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public WalletDebitInfoResponse$$Parcelable[] newArray(int size) {
            return new WalletDebitInfoResponse$$Parcelable[size];
        }
    };

    public WalletDebitInfoResponse$$Parcelable(WalletDebitInfoResponse walletDebitInfoResponse) {
        this.walletDebitInfoResponse$$0 = walletDebitInfoResponse;
    }

    /**
     * Reads the identity number first. A number already in the table returns the cached instance.
     * A number that is reserved but not yet filled means construction looped back on itself, and
     * the call fails. Otherwise a fresh object is built and its fields are read.
     */
    public static WalletDebitInfoResponse read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (!identityCollection.containsKey(identity)) {
            if (!identityCollection.isReserved(identity)) {
                int reservation = identityCollection.reserve();
                WalletDebitInfoResponse walletDebitInfoResponse = new WalletDebitInfoResponse();
                // The new instance is stored under a reservation before its fields are read, so
                // its slot is marked in use while the fields load.
                identityCollection.put(reservation, walletDebitInfoResponse);
                Closeables.setField(WalletDebitInfoResponse.class, walletDebitInfoResponse, "amount", (BigDecimal) parcel.readSerializable());
                // Each nullable value carries a leading int: a negative one means null, otherwise
                // the value follows. For success, -1 gives null, 1 then 1 gives true, and 1 then 0
                // gives false.
                Boolean success = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
                Closeables.setField(WalletDebitInfoResponse.class, walletDebitInfoResponse, "success", success);
                Double taxPercentage = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
                Closeables.setField(WalletDebitInfoResponse.class, walletDebitInfoResponse, "tax_percentage", taxPercentage);
                Closeables.setField(WalletDebitInfoResponse.class, walletDebitInfoResponse, "current_balance", (BigDecimal) parcel.readSerializable());
                Double taxApplied = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
                Closeables.setField(WalletDebitInfoResponse.class, walletDebitInfoResponse, "tax_applied", taxApplied);
                Closeables.setField(WalletDebitInfoResponse.class, walletDebitInfoResponse, "new_balance", (BigDecimal) parcel.readSerializable());
                Closeables.setField(WalletDebitInfoResponse.class, walletDebitInfoResponse, "maximum_withdrawable", parcel.readString());
                // Registering the object under the parcel's own identity number lets later
                // references to that number reuse it.
                identityCollection.put(identity, walletDebitInfoResponse);
                return walletDebitInfoResponse;
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (WalletDebitInfoResponse) identityCollection.get(identity);
    }

    public static void write(WalletDebitInfoResponse walletDebitInfoResponse, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey answers -1 for an instance not yet written. A known instance is written as its
        // number and nothing else, which matches the cached branch in read.
        int identity = identityCollection.getKey(walletDebitInfoResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns a new number, which is written first so that read can register the object
        // under it.
        parcel.writeInt(identityCollection.put(walletDebitInfoResponse));
        parcel.writeSerializable((Serializable) Closeables.getField(walletDebitInfoResponse, WalletDebitInfoResponse.class, "amount"));
        Boolean bool = (Boolean) Closeables.getField(walletDebitInfoResponse, WalletDebitInfoResponse.class, "success");
        // Null is written as -1 and a present value as 1 followed by the payload, the format that
        // read's ternaries expect.
        if (bool == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Double taxPercentage = (Double) Closeables.getField(walletDebitInfoResponse, WalletDebitInfoResponse.class, "tax_percentage");
        if (taxPercentage == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(taxPercentage.doubleValue());
        }
        parcel.writeSerializable((Serializable) Closeables.getField(walletDebitInfoResponse, WalletDebitInfoResponse.class, "current_balance"));
        Double taxApplied = (Double) Closeables.getField(walletDebitInfoResponse, WalletDebitInfoResponse.class, "tax_applied");
        if (taxApplied == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(taxApplied.doubleValue());
        }
        parcel.writeSerializable((Serializable) Closeables.getField(walletDebitInfoResponse, WalletDebitInfoResponse.class, "new_balance"));
        // maximum_withdrawable comes last; a new field must take the same position in both write
        // and read.
        parcel.writeString((String) Closeables.getField(walletDebitInfoResponse, WalletDebitInfoResponse.class, "maximum_withdrawable"));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // org.parceler.ParcelWrapper
    public WalletDebitInfoResponse getParcel() {
        return this.walletDebitInfoResponse$$0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.walletDebitInfoResponse$$0, parcel, flags, new IdentityCollection());
    }
}
