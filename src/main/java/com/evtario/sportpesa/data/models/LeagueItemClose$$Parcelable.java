/*
 * Parcel wrapper for LeagueItemClose with the same layout as the League wrapper: identity int,
 * name, a -1/1 flag and an optional long id. Because it reads back through the LeagueItemClose
 * constructor, the subtype survives the round trip, which the League wrapper does not give since
 * it always builds a plain League. A fresh IdentityCollection is made for each top-level write and
 * each createFromParcel call. Nested callers pass their own collection to write and read.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class LeagueItemClose$$Parcelable implements Parcelable, ParcelWrapper<LeagueItemClose> {

    private LeagueItemClose leagueItemClose$$0;

    public LeagueItemClose$$Parcelable(LeagueItemClose leagueItemClose$$0) {
        this.leagueItemClose$$0 = leagueItemClose$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(leagueItemClose$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LeagueItemClose leagueItemClose$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A repeat instance is written as its identity alone, which keeps shared references shared
        // and stops cycles during writing.
        int identity$$0 = identityMap$$1.getKey(leagueItemClose$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(leagueItemClose$$1));
            parcel$$1.writeString(leagueItemClose$$1.getName());
            if (leagueItemClose$$1.getId() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeLong(leagueItemClose$$1.getId());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LeagueItemClose getParcel() {
        return leagueItemClose$$0;
    }

    public static final Parcelable.Creator<LeagueItemClose$$Parcelable> CREATOR = new Parcelable.Creator<LeagueItemClose$$Parcelable>() {
        @Override
        public LeagueItemClose$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new LeagueItemClose$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
        @Override
        public LeagueItemClose$$Parcelable[] newArray(int size) {
            return new LeagueItemClose$$Parcelable[size];
        }
    };

    public static LeagueItemClose read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        Long id$$0;
        LeagueItemClose leagueItemClose$$0;
        int identity$$1 = parcel$$3.readInt();
        if (!identityMap$$0.containsKey(identity$$1)) {
            int key$$1 = identityMap$$0.reserve();
            String string$$1;
            string$$1 = parcel$$3.readString();
            leagueItemClose$$0 = new LeagueItemClose(string$$1);
            identityMap$$0.put(key$$1, leagueItemClose$$0);
            // Any negative flag reads as a null id, so only the -1 is consumed. Otherwise the next
            // long in the parcel is the id.
            if (parcel$$3.readInt() < 0) {
                id$$0 = null;
            } else {
                id$$0 = parcel$$3.readLong();
            }
            leagueItemClose$$0.setId(id$$0);
            identityMap$$0.put(identity$$1, leagueItemClose$$0);
        } else if (identityMap$$0.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            leagueItemClose$$0 = (LeagueItemClose)identityMap$$0.get(identity$$1);
        }
        return leagueItemClose$$0;
    }
}
