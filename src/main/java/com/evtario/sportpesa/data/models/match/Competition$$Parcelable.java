/*
 * Wraps a Competition for Android Parcels with Parceler's identity scheme. write emits only an
 * identity int. When read meets an unseen identity, it builds a new Competition through the
 * no-argument constructor and sets no fields, so id and name arrive unset and the getters fall
 * back to their StringUtils defaults. CREATOR and writeToParcel each start a fresh
 * IdentityCollection, while the static methods accept a shared one so repeated references resolve
 * to one instance.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Competition$$Parcelable implements Parcelable, ParcelWrapper<Competition> {

    private Competition competition;

    public static final Parcelable.Creator<Competition$$Parcelable> CREATOR = new Parcelable.Creator<Competition$$Parcelable>() {
        @Override
        public Competition$$Parcelable createFromParcel(Parcel parcel) {
            return new Competition$$Parcelable(Competition$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Competition$$Parcelable[] newArray(int size) {
            return new Competition$$Parcelable[size];
        }
    };

    public Competition$$Parcelable(Competition competition) {
        this.competition = competition;
    }

    @Override
    public Competition getParcel() {
        return competition;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Competition$$Parcelable.write(competition, parcel, flags, new IdentityCollection());
    }

    public static void write(Competition competition, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the instance is new to this collection. Otherwise the earlier identity is
        // written as a back-reference and nothing else.
        int identity = identityMap.getKey(competition);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(competition));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Competition read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved but unfilled identity signals a self-referencing graph and aborts. A filled
        // one returns the instance already built.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Competition) identityMap.get(identity);
        }
        // The new instance is stored under the reserved slot and then under the identity from the
        // parcel. Later back-references carrying that identity therefore return this same object.
        int reservation = identityMap.reserve();
        Competition competition = new Competition();
        identityMap.put(reservation, competition);
        identityMap.put(identity, competition);
        return competition;
    }
}
