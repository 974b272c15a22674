/*
 * Writes and reads a Competitor to and from Android Parcels. write records an identity int, and
 * for a new instance it then writes the name. After the name come legacyId, id and topTeam, each
 * as a presence flag (-1 absent, 1 present) followed by the value. read consumes the same
 * sequence, passes the name to the Competitor constructor and applies the rest through setters. A
 * shared IdentityCollection makes repeated references within one parcel decode to a single object.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Competitor$$Parcelable implements Parcelable, ParcelWrapper<Competitor> {

    private Competitor competitor;

    public static final Parcelable.Creator<Competitor$$Parcelable> CREATOR = new Parcelable.Creator<Competitor$$Parcelable>() {
        @Override
        public Competitor$$Parcelable createFromParcel(Parcel parcel) {
            return new Competitor$$Parcelable(Competitor$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Competitor$$Parcelable[] newArray(int size) {
            return new Competitor$$Parcelable[size];
        }
    };

    public Competitor$$Parcelable(Competitor competitor) {
        this.competitor = competitor;
    }

    @Override
    public Competitor getParcel() {
        return competitor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Competitor$$Parcelable.write(competitor, parcel, flags, new IdentityCollection());
    }

    public static void write(Competitor competitor, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(competitor);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(competitor));
            // Values come from the getters, which pass fields through StringUtils helpers. What
            // reaches the parcel is therefore each getter's result rather than the raw field.
            parcel.writeString(competitor.getName());
            // Each nullable boxed value is preceded by a flag. For an id of 42 the parcel gets 1
            // then 42L; for null it gets -1 and no value.
            if (competitor.getLegacyId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(competitor.getLegacyId());
            }
            if (competitor.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(competitor.getId());
            }
            if (competitor.getTopTeam() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // The Boolean is stored as an int, 1 for true and 0 for false.
                parcel.writeInt(competitor.getTopTeam().booleanValue()?1:0);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Competitor read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Competitor) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // The name is read before the object exists because it is the constructor argument. The
        // constructor rejects a null name.
        String name = parcel.readString();
        Competitor competitor = new Competitor(name);
        identityMap.put(reservation, competitor);
        // Any negative flag decodes as null without reading a value; otherwise the next long is
        // read. The order must match write: legacyId, id, topTeam.
        competitor.setLegacyId((parcel.readInt() < 0
                ? null
                : Long.valueOf(parcel.readLong())));
        competitor.setId((parcel.readInt() < 0
                ? null
                : Long.valueOf(parcel.readLong())));
        competitor.setTopTeam((parcel.readInt() < 0
                ? null
                : Boolean.valueOf(parcel.readInt()==1)));
        identityMap.put(identity, competitor);
        return competitor;
    }
}
