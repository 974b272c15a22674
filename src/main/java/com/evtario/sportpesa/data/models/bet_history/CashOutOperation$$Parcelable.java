/*
 * Flattens a CashOutOperation into an Android Parcel and rebuilds it from one. An
 * IdentityCollection is passed through every call, so an instance that appears more than once is
 * written in full once and referenced by id after that. write emits an id and then five fields in
 * a fixed order, and read consumes them in that same order, so the two methods must always change
 * together. Each nullable Double is written as a marker int, followed by the value only when it is
 * present.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashOutOperation$$Parcelable implements Parcelable, ParcelWrapper<CashOutOperation> {

    /**
     * The wrapped operation, set by the constructor and returned unchanged by getParcel.
     */
    private CashOutOperation cashOutOperation;

    public CashOutOperation$$Parcelable(CashOutOperation operation) {
        cashOutOperation = operation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts with a fresh identity map, so the ids it hands out only have
        // meaning inside this one parcel.
        write(cashOutOperation, parcel, flags, new IdentityCollection());
    }

    /**
     * A key other than -1 means this operation was already written in the same pass, so only its
     * id goes out. Otherwise the id that put returns is written first and the fields follow it.
     * Wrappers that contain this type call this method with their own map, so an instance they
     * share is written once.
     */
    public static void write(CashOutOperation operation, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(operation);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(operation));
            // A present value is written as marker 1 and then the double, and null is written as
            // -1 alone. For example, a tax of 2.5 writes 1, 2.5, while a null tax writes only -1.
            if (operation.getValueOperationTax() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(operation.getValueOperationTax());
            }
            if (operation.getTotalValueOperation() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(operation.getTotalValueOperation());
            }
            // Strings are written directly, because Parcel.writeString encodes null itself.
            parcel.writeString(operation.getCashoutType());
            if (operation.getValueOperation() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(operation.getValueOperation());
            }
            parcel.writeString(operation.getBetId());
        }
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public CashOutOperation getParcel() {
        return cashOutOperation;
    }

    /**
     * Android looks up this static CREATOR field to unparcel the wrapper, and each call starts a
     * fresh identity map.
     */
    public static final Parcelable.Creator<CashOutOperation$$Parcelable> CREATOR = new Parcelable.Creator<CashOutOperation$$Parcelable>() {
        @Override
        public CashOutOperation$$Parcelable createFromParcel(Parcel parcel) {
            return new CashOutOperation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CashOutOperation$$Parcelable[] newArray(int size) {
            return new CashOutOperation$$Parcelable[size];
        }
    };

    /**
     * Mirrors write. It reads the id and returns the instance already rebuilt for that id, or it
     * builds a new instance field by field.
     */
    public static CashOutOperation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved id belongs to an object that is still being built, so reaching it again
            // means the data loops back into an unfinished instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CashOutOperation) identityMap.get(identity);
        }
        // Reserve an id first so that reference loops can be detected while reading
        int reservation = identityMap.reserve();
        CashOutOperation operation = new CashOutOperation();
        identityMap.put(reservation, operation);
        // Any negative marker means null, and otherwise a double follows. Fields are read in the
        // order tax, total, type, value, bet id, which matches write.
        operation.setValueOperationTax(
                parcel.readInt() < 0
                        ? null
                        : parcel.readDouble());
        operation.setTotalValueOperation(
                parcel.readInt() < 0
                        ? null
                        : parcel.readDouble());
        operation.setCashoutType(parcel.readString());
        operation.setValueOperation(
                parcel.readInt() < 0
                        ? null
                        : parcel.readDouble());
        operation.setBetId(parcel.readString());
        // Registers the finished object under the id read from the parcel, so later occurrences of
        // that id return this same instance.
        identityMap.put(identity, operation);
        return operation;
    }
}
