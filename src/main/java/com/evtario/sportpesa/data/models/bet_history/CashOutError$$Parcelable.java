/*
 * Converts a CashOutError to and from an Android Parcel so it can be carried in a Bundle or
 * Intent. CREATOR and writeToParcel each start a fresh IdentityCollection and hand it to the
 * static read and write, which can also be called with a collection shared across several objects.
 * The write side files each instance under an integer key, so an instance met again in the same
 * pass is written as just its key. The read side reverses this and returns the instance it already
 * built for a known key.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashOutError$$Parcelable implements Parcelable, ParcelWrapper<CashOutError> {

    /**
     * Set by the constructor or rebuilt by CREATOR; getParcel returns it as is.
     */
    private CashOutError cashOutError$$0;

    /**
     * Android looks up this public static field by name to rebuild the wrapper on the receiving
     * side.
     */
    public static final Creator<CashOutError$$Parcelable> CREATOR = new Creator<CashOutError$$Parcelable>() {
        @Override
        public CashOutError$$Parcelable createFromParcel(Parcel parcel) {
            return new CashOutError$$Parcelable(CashOutError$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CashOutError$$Parcelable[] newArray(int size) {
            return new CashOutError$$Parcelable[size];
        }
    };

    public CashOutError$$Parcelable(CashOutError cashOutError$$2) {
        this.cashOutError$$0 = cashOutError$$2;
    }

    @Override // org.parceler.ParcelWrapper
    public CashOutError getParcel() {
        return this.cashOutError$$0;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        write(this.cashOutError$$0, parcel, i, new IdentityCollection());
    }

    public static void write(CashOutError cashOutError, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // getKey gives -1 for an instance not yet written in this pass; any other value is its
        // earlier key, and writing only that key avoids repeating the fields.
        int c = parcelIdentityMap.getKey(cashOutError);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        parcel.writeInt(parcelIdentityMap.put(cashOutError));
        parcel.writeString(cashOutError.getErrorMessage());
        // A null code goes out as the single int -1, while a code of 7 goes out as the two ints 1
        // and 7; read relies on exactly this layout.
        if (cashOutError.getErrorCode() == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(cashOutError.getErrorCode().intValue());
    }

    public static CashOutError read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int readInt = parcel.readInt();
        if (parcelIdentityMap.containsKey(readInt)) {
            // A key already present but still only reserved means its object is not finished yet,
            // so building cannot continue and an exception is thrown.
            if (!parcelIdentityMap.isReserved(readInt)) {
                return (CashOutError) parcelIdentityMap.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        CashOutError cashOutError = new CashOutError();
        // The new instance is placed under a reserved key before any field is read, so the map
        // already holds it while reading goes on.
        int e = parcelIdentityMap.reserve();
        parcelIdentityMap.put(e, cashOutError);
        cashOutError.setErrorMessage(parcel.readString());
        // The flag is read before the value because the ternary's condition runs first; a negative
        // flag means no value int follows.
        cashOutError.setErrorCode(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        parcelIdentityMap.put(readInt, cashOutError);
        return cashOutError;
    }
}
