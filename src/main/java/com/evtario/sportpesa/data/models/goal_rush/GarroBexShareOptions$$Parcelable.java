/*
 * Moves a GarroBexShareOptions across an Android Parcel using Parceler's identity scheme.
 * writeToParcel and CREATOR each start a new IdentityCollection and hand it to write or read,
 * which record each instance under an integer identity so an object met twice in one pass is
 * written once and rebuilt as the same instance.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for GarroBexShareOptions. read and write must stay in step: first the identity
 * int, then channelId and socialMediaId as ints, then socialMediaName as a string.
 */
public class GarroBexShareOptions$$Parcelable
implements Parcelable,
ParcelWrapper<GarroBexShareOptions> {
    private GarroBexShareOptions shareOptions;
    /**
     * Android calls CREATOR to rebuild the wrapper; each call gets its own IdentityCollection, so
     * identities are never shared between separate parcels.
     */
    public static final Creator<GarroBexShareOptions$$Parcelable> CREATOR = new Creator<GarroBexShareOptions$$Parcelable>(){

        public GarroBexShareOptions$$Parcelable createFromParcel(Parcel parcel) {
            return new GarroBexShareOptions$$Parcelable(GarroBexShareOptions$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public GarroBexShareOptions$$Parcelable[] newArray(int size) {
            return new GarroBexShareOptions$$Parcelable[size];
        }
    };

    public GarroBexShareOptions$$Parcelable(GarroBexShareOptions garroBexShareOptions) {
        this.shareOptions = garroBexShareOptions;
    }

    public static GarroBexShareOptions read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity means this instance was already read in this pass; if its slot is still
        // only reserved, construction is still in progress, which signals a reference cycle
        // through the constructor.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (GarroBexShareOptions)identityMap.get(identity);
        }
        // Reserving before the fields are read marks the object as under construction, so a nested
        // read of the same identity hits the loop check above instead of recursing.
        int reservation = identityMap.reserve();
        int channelId = parcel.readInt();
        int socialMediaId = parcel.readInt();
        String socialMediaName = parcel.readString();
        GarroBexShareOptions garroBexShareOptions = new GarroBexShareOptions(channelId, socialMediaId, socialMediaName);
        identityMap.put(reservation, garroBexShareOptions);
        identityMap.put(identity, garroBexShareOptions);
        return garroBexShareOptions;
    }

    public static void write(GarroBexShareOptions garroBexShareOptions, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass; otherwise only its identity
        // is written, and read then returns the instance it cached for that identity.
        int identity = identityMap.getKey(garroBexShareOptions);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(garroBexShareOptions));
        parcel.writeInt(garroBexShareOptions.getChannelId());
        parcel.writeInt(garroBexShareOptions.getSocialMediaId());
        parcel.writeString(garroBexShareOptions.getSocialMediaName());
    }

    public int describeContents() {
        return 0;
    }

    public GarroBexShareOptions getParcel() {
        return this.shareOptions;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        GarroBexShareOptions$$Parcelable.write(this.shareOptions, parcel, flags, new IdentityCollection());
    }

}
