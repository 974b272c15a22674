/*
 * Writes a PesalinkData into an Android Parcel and rebuilds it from one. An IdentityCollection
 * ensures that a repeated instance within one parcel is emitted once and then referenced by its
 * integer key. The four strings account, bank_name, first_name and second_name are reached through
 * InjectionUtil reflection by field name, so the field names in PesalinkData must match these
 * strings exactly.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;

/**
 * Parcel wrapper for PesalinkData. read() and write() both handle the identity int, then the four fields, so any
 * change to one must be mirrored in the other.
 */
public class PesalinkData$$Parcelable implements Parcelable, ParcelWrapper<PesalinkData> {

    private PesalinkData pesalinkData$$0;

    /**
     * Unparceling starts a new identity map each time, so keys from one parcel mean nothing in
     * another.
     */
    public static final Creator<PesalinkData$$Parcelable> CREATOR = new Creator<PesalinkData$$Parcelable>() {
        @Override
        public PesalinkData$$Parcelable createFromParcel(Parcel parcel) {
            return new PesalinkData$$Parcelable(PesalinkData$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PesalinkData$$Parcelable[] newArray(int size) {
            return new PesalinkData$$Parcelable[size];
        }
    };

    public PesalinkData$$Parcelable(PesalinkData data) {
        pesalinkData$$0 = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        IdentityCollection identityMap = new IdentityCollection();
        PesalinkData$$Parcelable.write(pesalinkData$$0, parcel, flags, identityMap);
    }

    public static PesalinkData read(Parcel parcel, IdentityCollection identityMap) {
        // The leading int is the identity key written by write. A known key returns the instance
        // already rebuilt earlier in this parcel.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A still-reserved key signals a reference cycle during construction. This code
            // reports it as an error instead of returning a half-built object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PesalinkData) identityMap.get(identity);
        } else {
            // The empty instance is registered under a reserved slot before any field is read. It
            // is registered again under the parcel's own key once it is filled.
            int reservation = identityMap.reserve();
            PesalinkData pesalinkData = new PesalinkData();
            identityMap.put(reservation, pesalinkData);
            // readString returns values in the order they were written, so account, bank_name,
            // first_name and second_name must follow the write sequence. A null string that was
            // written comes back as null.
            InjectionUtil.setField(PesalinkData.class, pesalinkData, "account", parcel.readString());
            InjectionUtil.setField(PesalinkData.class, pesalinkData, "bank_name", parcel.readString());
            InjectionUtil.setField(PesalinkData.class, pesalinkData, "first_name", parcel.readString());
            InjectionUtil.setField(PesalinkData.class, pesalinkData, "second_name", parcel.readString());
            identityMap.put(identity, pesalinkData);
            return pesalinkData;
        }
    }

    public static void write(PesalinkData pesalinkData, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A value of -1 means this instance is not yet in the map. Otherwise only its key is
        // written and the four fields are skipped.
        int identity = identityMap.getKey(pesalinkData);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(pesalinkData));
            parcel.writeString(InjectionUtil.getField(String.class, PesalinkData.class, pesalinkData, "account"));
            parcel.writeString(InjectionUtil.getField(String.class, PesalinkData.class, pesalinkData, "bank_name"));
            parcel.writeString(InjectionUtil.getField(String.class, PesalinkData.class, pesalinkData, "first_name"));
            parcel.writeString(InjectionUtil.getField(String.class, PesalinkData.class, pesalinkData, "second_name"));
        }
    }

    @Override
    public PesalinkData getParcel() {
        return pesalinkData$$0;
    }
}
