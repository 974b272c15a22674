/*
 * Moves a DepositLimitIoM through an Android Parcel for Parceler, including the amount and
 * provider fields it inherits from Fund. write emits an identity int and then each field by its
 * name, and read rebuilds the object through the no-argument constructor and named setField calls
 * in exactly the same order. Boxed Double and Long fields carry a presence flag ahead of the value
 * so that null survives the round trip, while String fields go straight through writeString.
 * network and submethods are not written, so a read object has them at their default null.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class DepositLimitIoM$$Parcelable implements Parcelable, ParcelWrapper<DepositLimitIoM> {

    private DepositLimitIoM depositLimitIoM$$0;

    public static final Parcelable.Creator<DepositLimitIoM$$Parcelable> CREATOR = new Parcelable.Creator<DepositLimitIoM$$Parcelable>() {
        @Override
        public DepositLimitIoM$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts its own IdentityCollection, so repeated instances are
            // matched only within one payload.
            return new DepositLimitIoM$$Parcelable(DepositLimitIoM$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DepositLimitIoM$$Parcelable[] newArray(int size) {
            return new DepositLimitIoM$$Parcelable[size];
        }
    };

    public DepositLimitIoM$$Parcelable(DepositLimitIoM depositLimit) {
        this.depositLimitIoM$$0 = depositLimit;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.depositLimitIoM$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DepositLimitIoM depositLimit, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 means the object is not yet in this collection. An object already seen is
        // written as its key alone, with no fields.
        int key = identityMap.getKey(depositLimit);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(depositLimit));
            // A null boxed value is written as the flag -1 with no payload, and a present one as 1
            // followed by the value. Example: a null feeAmount writes only -1, while 2.5 writes 1
            // and then 2.5.
            if (Closeables.getField(depositLimit, DepositLimitIoM.class, "feeAmount") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble((Double) Closeables.getField(depositLimit, DepositLimitIoM.class, "feeAmount"));
            }

            parcel.writeString((String) Closeables.getField(depositLimit, DepositLimitIoM.class, "methodDescription"));
            parcel.writeString((String) Closeables.getField(depositLimit, DepositLimitIoM.class, "provider"));
            parcel.writeString((String) Closeables.getField(depositLimit, DepositLimitIoM.class, "methodId"));
            if (Closeables.getField(depositLimit, DepositLimitIoM.class, "id") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong((Long) Closeables.getField(depositLimit, DepositLimitIoM.class, "id"));
            }

            if (Closeables.getField(depositLimit, DepositLimitIoM.class, "type") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong((Long) Closeables.getField(depositLimit, DepositLimitIoM.class, "type"));
            }

            if (Closeables.getField(depositLimit, DepositLimitIoM.class, "feeType") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong((Long) Closeables.getField(depositLimit, DepositLimitIoM.class, "feeType"));
            }

            // These three fields are declared on Fund, so they are accessed against Fund.class
            // rather than this class.
            if (Closeables.getField(depositLimit, Fund.class, "maximumAmount") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble((Double) Closeables.getField(depositLimit, Fund.class, "maximumAmount"));
            }

            if (Closeables.getField(depositLimit, Fund.class, "minimumAmount") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble((Double) Closeables.getField(depositLimit, Fund.class, "minimumAmount"));
            }

            // mProvider is the Fund-side value that getMethodNameIOM returns. It is separate from
            // this class's own provider, written earlier.
            parcel.writeString((String) Closeables.getField(depositLimit, Fund.class, "mProvider"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DepositLimitIoM getParcel() {
        return this.depositLimitIoM$$0;
    }

    public static DepositLimitIoM read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (DepositLimitIoM) identityMap.get(identity);
            }
        } else {
            // Reserve an id before construction so that instance loops can be detected
            int reservation = identityMap.reserve();
            // The object is created empty and registered under the reservation first; every field
            // is then filled by setField in write's order.
            DepositLimitIoM depositLimit = new DepositLimitIoM();
            identityMap.put(reservation, depositLimit);
            // Any negative flag means null, and then no double is consumed. write only produces -1
            // or 1, so the flag and payload stay aligned.
            Double doubleValue = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
            Closeables.setField(DepositLimitIoM.class, depositLimit, "feeAmount", doubleValue);
            Closeables.setField(DepositLimitIoM.class, depositLimit, "methodDescription", parcel.readString());
            Closeables.setField(DepositLimitIoM.class, depositLimit, "provider", parcel.readString());
            Closeables.setField(DepositLimitIoM.class, depositLimit, "methodId", parcel.readString());
            // longValue is reused for id, type and feeType. Each is assigned from its own flag
            // before its setField, so no earlier value carries into a later field.
            Long longValue = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            Closeables.setField(DepositLimitIoM.class, depositLimit, "id", longValue);
            longValue = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            Closeables.setField(DepositLimitIoM.class, depositLimit, "type", longValue);
            longValue = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            Closeables.setField(DepositLimitIoM.class, depositLimit, "feeType", longValue);
            doubleValue = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
            Closeables.setField(Fund.class, depositLimit, "maximumAmount", doubleValue);
            doubleValue = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
            Closeables.setField(Fund.class, depositLimit, "minimumAmount", doubleValue);
            Closeables.setField(Fund.class, depositLimit, "mProvider", parcel.readString());
            // Stored under the written identity, so later references to that key in the same read
            // return this object.
            identityMap.put(identity, depositLimit);
            return depositLimit;
        }
    }

}
