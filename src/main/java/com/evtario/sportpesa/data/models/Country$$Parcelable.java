/*
 * Wraps a Country so it can travel in an Android Parcel, using Parceler's IdentityCollection to
 * keep shared references intact. writeToParcel and CREATOR each start a fresh identity map and
 * hand off to the static write and read, which another wrapper can call with its own map when a
 * Country is nested inside it. A first occurrence is written as an identity int followed by the
 * name string, and a repeat occurrence as the identity int alone. Only the name is written, so a
 * Country read back has just its name set.
 */
package com.evtario.sportpesa.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class Country$$Parcelable implements Parcelable, ParcelWrapper<Country> {

    private Country country$$0;

    public Country$$Parcelable(Country country$$0) {
        this.country$$0 = country$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(country$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * getKey yields -1 for an instance not yet in this map. put registers the instance and returns
     * the identity that gets written, and read uses that identity to match later repeats.
     */
    public static void write(Country country$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1.getKey(country$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$1.put(country$$1));
            parcel$$1.writeString(country$$1.getName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Country getParcel() {
        return country$$0;
    }

    public static final Parcelable.Creator<Country$$Parcelable> CREATOR = new Parcelable.Creator<Country$$Parcelable>() {
        @Override
        public Country$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Country$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
        @Override
        public Country$$Parcelable[] newArray(int size) {
            return new Country$$Parcelable[size];
        }
    };

    public static Country read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        Country country$$0;
        int identity$$1 = parcel$$3.readInt();
        // For an unseen identity, a slot is reserved before the object is built, so a reference
        // back to it during construction hits the isReserved branch below. The finished instance
        // is then stored under both the reserved key and the identity read from the parcel.
        if (!identityMap$$0.containsKey(identity$$1)) {
            int key$$1 = identityMap$$0.reserve();
            String string$$1;
            string$$1 = parcel$$3.readString();
            country$$0 = new Country(string$$1);
            identityMap$$0.put(key$$1, country$$0);
            identityMap$$0.put(identity$$1, country$$0);
        } else if (identityMap$$0.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            country$$0 = (Country)identityMap$$0.get(identity$$1);
        }
        return country$$0;
    }
}
