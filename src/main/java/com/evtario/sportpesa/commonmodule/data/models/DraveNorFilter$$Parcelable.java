/*
 * Parceler wrapper that turns a DraveNorFilter into Parcel data and back, using an
 * IdentityCollection so an instance met twice is written once and then referred to by its int key.
 * write and read must walk the fields in the same order: from and to as DateTime, from as Date,
 * the bet status list, the period string, then to as Date. writeToParcel and CREATOR each start a
 * fresh IdentityCollection, so shared identities hold only within one parcel operation.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.joda.time.DateTime;

public class DraveNorFilter$$Parcelable implements Parcelable, ParcelWrapper<DraveNorFilter> {
    private DraveNorFilter draveNorFilter;
    public static final Creator<DraveNorFilter$$Parcelable> CREATOR = new Creator<DraveNorFilter$$Parcelable>() {

        @Override
        public DraveNorFilter$$Parcelable createFromParcel(Parcel parcel) {
            return new DraveNorFilter$$Parcelable(DraveNorFilter$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DraveNorFilter$$Parcelable[] newArray(int size) {
            return new DraveNorFilter$$Parcelable[size];
        }
    };

    public DraveNorFilter$$Parcelable(DraveNorFilter draveNorFilter) {
        this.draveNorFilter = draveNorFilter;
    }

    @Override
    public DraveNorFilter getParcel() {
        return this.draveNorFilter;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.draveNorFilter, parcel, flags, new IdentityCollection());
    }

    public static void write(DraveNorFilter draveNorFilter, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 when this instance has not been written in the current pass; any other
        // value is written alone as a back reference.
        int i = identityMap.getKey(draveNorFilter);

        if (i != -1) {
            parcel.writeInt(i);
        } else {
            parcel.writeInt(identityMap.put(draveNorFilter));
            parcel.writeSerializable(draveNorFilter.getFromDateTimeFormat());
            parcel.writeSerializable(draveNorFilter.getToDateTimeFormat());
            parcel.writeSerializable(draveNorFilter.getFromDateTime());
            // A null list is written as size -1 so that read can tell it from an empty list; for
            // example ["a", "b"] becomes 2, "a", "b".
            if (draveNorFilter.getBetStatusFilter() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(draveNorFilter.getBetStatusFilter().size());
                Iterator<String> it2 = draveNorFilter.getBetStatusFilter().iterator();
                while (it2.hasNext()) {
                    parcel.writeString(it2.next());
                }
            }
            parcel.writeString(draveNorFilter.getTimePeriodFilter());
            parcel.writeSerializable(draveNorFilter.getToDateTime());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static DraveNorFilter read(Parcel parcel, IdentityCollection identityMap) {
        int i = parcel.readInt();

        // A key already in the map is a back reference, and if it is still only reserved, the
        // object is mid-build and a cycle exists.
        if (identityMap.containsKey(i)) {
            if (identityMap.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (DraveNorFilter) identityMap.get(i);
        }

        // A key is reserved and the empty object is stored under it before any field is read; at
        // the end it is also stored under the key read from the parcel.
        int assignId = identityMap.reserve();
        DraveNorFilter draveNorFilter = new DraveNorFilter();
        identityMap.put(assignId, draveNorFilter);
        draveNorFilter.setFromDateTimeFormat((DateTime) parcel.readSerializable());
        draveNorFilter.setToDateTimeFormat((DateTime) parcel.readSerializable());
        // setFromDateTimeFormat above and setFromDateTime here write the same field, so this Date
        // value is the one kept; the same holds for the to date read last.
        draveNorFilter.setFromDateTime((Date) parcel.readSerializable());
        int readInt = parcel.readInt();

        ArrayList arrayList = null;
        if (readInt >= 0) {
            arrayList = new ArrayList(readInt);
            for (int i2 = 0; i2 < readInt; i2++) {
                arrayList.add(parcel.readString());
            }
        }
        draveNorFilter.setBetStatusFilter(arrayList);
        draveNorFilter.setTimePeriodFilter(parcel.readString());
        draveNorFilter.setToDateTime((Date) parcel.readSerializable());
        identityMap.put(i, draveNorFilter);

        return draveNorFilter;
    }
}
