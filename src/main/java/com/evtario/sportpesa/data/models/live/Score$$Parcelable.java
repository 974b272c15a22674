/*
 * Carries a Score through an Android Parcel by reading and writing its private home and away
 * fields by reflection through InjectionUtil, since Score has getters but no setters.
 * State$$Parcelable calls the static write and read directly with its own IdentityCollection, so a
 * Score shared by several fields of one State is written once and comes back as a single object.
 * writeToParcel and CREATOR start a fresh collection for a standalone Score.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Score$$Parcelable implements Parcelable, ParcelWrapper<com.evtario.sportpesa.data.models.live.Score> {

    private com.evtario.sportpesa.data.models.live.Score score;

    public Score$$Parcelable(Score wrapped) {
        score = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.evtario.sportpesa.data.models.live.Score$$Parcelable.write(score, parcel, flags, new IdentityCollection());
    }

    /**
     * The identity key goes into the parcel, followed by home and away for a newly registered key.
     */
    public static void write(com.evtario.sportpesa.data.models.live.Score score, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(score);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(score));
            // The raw field is read rather than getHome, so the stored value goes into the parcel
            // without passing through StringUtils.safeString.
            parcel.writeString(InjectionUtil.getField(String.class, Score.class, score, "home"));
            parcel.writeString(InjectionUtil.getField(String.class, Score.class, score, "away"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.evtario.sportpesa.data.models.live.Score getParcel() {
        return score;
    }

    public static final Parcelable.Creator<Score$$Parcelable> CREATOR = new Parcelable.Creator<Score$$Parcelable>() {
        @Override
        public Score$$Parcelable createFromParcel(Parcel parcel) {
            return new Score$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Score$$Parcelable[] newArray(int size) {
            return new Score$$Parcelable[size];
        }
    };

    /**
     * Same identity scheme as the write side. A new Score comes back with home and away read in
     * the order write emits them.
     */
    public static Score read(Parcel parcel, IdentityCollection identityMap) {
        // A repeated key is resolved from identityMap. If that key is still only reserved, the
        // Score belongs to an object that is still being rebuilt, and ParcelerRuntimeException
        // stops the read.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evtario.sportpesa.data.models.live.Score) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        com.evtario.sportpesa.data.models.live.Score score = new Score();
        // The new Score is placed in identityMap before its fields are read, and placed again
        // under the parcel's key once both strings are set.
        identityMap.put(reservation, score);
        InjectionUtil.setField(Score.class, score, "home", parcel.readString());
        InjectionUtil.setField(Score.class, score, "away", parcel.readString());
        identityMap.put(identity, score);
        return score;
    }
}
