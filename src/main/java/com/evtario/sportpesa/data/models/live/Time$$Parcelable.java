/*
 * Wraps a Time for passing through an Android Parcel using Parceler's identity scheme. Only the
 * identity key is written, and none of Time's fields go into the parcel, so read returns a new
 * Time whose value field holds null. The static write and read can share a caller's
 * IdentityCollection, while writeToParcel and CREATOR each begin a new one.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Time$$Parcelable implements Parcelable, ParcelWrapper<com.evtario.sportpesa.data.models.live.Time> {

    private com.evtario.sportpesa.data.models.live.Time time;

    public Time$$Parcelable(Time wrapped) {
        time = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.evtario.sportpesa.data.models.live.Time$$Parcelable.write(time, parcel, flags, new IdentityCollection());
    }

    public static void write(com.evtario.sportpesa.data.models.live.Time time, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A Time already in identityMap is written as its existing key, and a new one as the key
        // that put assigns; either way exactly one int is written.
        int identity = identityMap.getKey(time);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(time));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.evtario.sportpesa.data.models.live.Time getParcel() {
        return time;
    }

    public static final Parcelable.Creator<Time$$Parcelable> CREATOR = new Parcelable.Creator<Time$$Parcelable>() {
        @Override
        public Time$$Parcelable createFromParcel(Parcel parcel) {
            return new Time$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Time$$Parcelable[] newArray(int size) {
            return new Time$$Parcelable[size];
        }
    };

    public static Time read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the same Time, or throws ParcelerRuntimeException while that key is
        // still only reserved.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evtario.sportpesa.data.models.live.Time) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        com.evtario.sportpesa.data.models.live.Time time = new Time();
        identityMap.put(reservation, time);
        // With no fields to read, the Time goes into identityMap twice in a row: first under the
        // reservation and then under the parcel's key.
        identityMap.put(identity, time);
        return time;
    }
}
