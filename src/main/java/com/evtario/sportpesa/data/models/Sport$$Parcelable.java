/*
 * Wraps a Sport for an Android Parcel. Each new instance is written as an identity int, an id
 * long, a name string and two booleans as 0/1 ints, and each repeat as its identity alone. The
 * static write and read are the shared entry points, and writeToParcel and CREATOR start them with
 * new IdentityCollections. The country list is not part of this layout, so a Sport read back has
 * no countries set.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class Sport$$Parcelable implements Parcelable, ParcelWrapper<Sport> {

    private Sport sport$$0;

    public Sport$$Parcelable(Sport sport$$0) {
        this.sport$$0 = sport$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(sport$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Sport sport$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1.getKey(sport$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(sport$$1));
            parcel$$1.writeLong(sport$$1.getId());
            parcel$$1.writeString(sport$$1.getName());
            // Booleans are written as ints, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel$$1.writeInt(sport$$1.isLiveSport() ? 1 : 0);
            parcel$$1.writeInt(sport$$1.getSelected() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Sport getParcel() {
        return sport$$0;
    }

    public static final Parcelable.Creator<Sport$$Parcelable> CREATOR = new Parcelable.Creator<Sport$$Parcelable>() {
        @Override
        public Sport$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Sport$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
        @Override
        public Sport$$Parcelable[] newArray(int size) {
            return new Sport$$Parcelable[size];
        }
    };

    public static Sport read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        Sport sport$$0;
        int identity$$1 = parcel$$3.readInt();
        if (!identityMap$$0.containsKey(identity$$1)) {
            int key$$1 = identityMap$$0.reserve();
            long long$$1;
            String string$$1;
            long$$1 = parcel$$3.readLong();
            string$$1 = parcel$$3.readString();
            // The id and name are read first because the constructor needs them. The two flags
            // follow in write order and are applied by setters after the slot is registered.
            sport$$0 = new Sport(long$$1, string$$1);
            identityMap$$0.put(key$$1, sport$$0);
            sport$$0.setLiveSport(parcel$$3.readInt() == 1);
            sport$$0.setSelected(parcel$$3.readInt() == 1);
            identityMap$$0.put(identity$$1, sport$$0);
        } else if (identityMap$$0.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            sport$$0 = (Sport)identityMap$$0.get(identity$$1);
        }
        return sport$$0;
    }
}
