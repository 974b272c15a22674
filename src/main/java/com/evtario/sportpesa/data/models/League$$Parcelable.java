/*
 * Wraps a League for an Android Parcel with Parceler identity tracking, so a League referenced
 * twice in one graph is written once and read back as one instance. writeToParcel and CREATOR each
 * open a new IdentityCollection and call the static write and read. Both methods follow the same
 * field order: identity int, name string, then a presence flag and the id. read must consume
 * exactly what write produced, in the same order, or every later value in the parcel shifts.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class League$$Parcelable implements Parcelable, ParcelWrapper<League> {

    private League league$$0;

    public League$$Parcelable(League league$$0) {
        this.league$$0 = league$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(league$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(League league$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1.getKey(league$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(league$$1));
            parcel$$1.writeString(league$$1.getName());
            // The nullable id is framed by a flag int: -1 means null and nothing follows, while 1
            // means a long follows. For example, id 42 writes 1 then 42, and a null id writes only
            // -1.
            if (league$$1.getId() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(league$$1.getId());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public League getParcel() {
        return league$$0;
    }

    public static final Parcelable.Creator<League$$Parcelable> CREATOR = new Parcelable.Creator<League$$Parcelable>() {
        @Override
        public League$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new League$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
        @Override
        public League$$Parcelable[] newArray(int size) {
            return new League$$Parcelable[size];
        }
    };

    public static League read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        Long id$$0;
        League league$$0;
        int identity$$1 = parcel$$3.readInt();
        if (!identityMap$$0.containsKey(identity$$1)) {
            // The reserved key marks this League as under construction until the second put. The
            // id is set after the constructor because only the name is a constructor argument.
            int key$$1 = identityMap$$0.reserve();
            String string$$1;
            string$$1 = parcel$$3.readString();
            league$$0 = new League(string$$1);
            identityMap$$0.put(key$$1, league$$0);
            if (parcel$$3.readInt() < 0) {
                id$$0 = null;
            } else {
                id$$0 = parcel$$3.readLong();
            }
            league$$0.setId(id$$0);
            identityMap$$0.put(identity$$1, league$$0);
        } else if (identityMap$$0.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            league$$0 = (League)identityMap$$0.get(identity$$1);
        }
        return league$$0;
    }
}
