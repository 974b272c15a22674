/*
 * Wraps a MatchState so it can travel through an Android Parcel, using an IdentityCollection to
 * track instances already seen during one pass. The static write emits one int key per instance:
 * the earlier key when the same object was already written, otherwise a newly registered one. The
 * static read, reached through CREATOR, turns that key back into an object, returning the cached
 * instance for a repeated key and otherwise building a new MatchState. Reading depends on seeing
 * the keys in the order the write side produced them.
 */
package com.evtario.sportpesa.data.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class MatchState$$Parcelable implements Parcelable, ParcelWrapper<com.evtario.sportpesa.data.models.match.MatchState> {

    /**
     * The wrapped instance, set by the constructor and handed back unchanged by getParcel.
     */
    private com.evtario.sportpesa.data.models.match.MatchState matchState;

    public MatchState$$Parcelable(com.evtario.sportpesa.data.models.match.MatchState state) {
        matchState = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Each top-level write starts with a new IdentityCollection, so nothing is shared between separate
        // parcels.
        com.evtario.sportpesa.data.models.match.MatchState$$Parcelable.write(matchState, parcel, flags, new IdentityCollection());
    }

    public static void write(com.evtario.sportpesa.data.models.match.MatchState state, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(state);
        // getKey reports an unseen instance as -1; a repeat writes the earlier key so a reader can
        // map it back to the same object.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(state));
        }
    }

    @Override
    public com.evtario.sportpesa.data.models.match.MatchState getParcel() {
        return matchState;
    }

    public static final Parcelable.Creator<com.evtario.sportpesa.data.models.match.MatchState$$Parcelable> CREATOR = new Parcelable.Creator<com.evtario.sportpesa.data.models.match.MatchState$$Parcelable>() {
        @Override
        public com.evtario.sportpesa.data.models.match.MatchState$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Reading also starts with a new IdentityCollection, mirroring writeToParcel.
            return new com.evtario.sportpesa.data.models.match.MatchState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.evtario.sportpesa.data.models.match.MatchState$$Parcelable[] newArray(int size) {
            return new com.evtario.sportpesa.data.models.match.MatchState$$Parcelable[size];
        }
    };

    /**
     * Reads one int key; a known key yields the cached instance, while an unknown key yields a new
     * MatchState stored under both the reserved id and the key that was read.
     */
    public static com.evtario.sportpesa.data.models.match.MatchState read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved entry has no finished object yet, so meeting it again counts as an
            // instance loop and stops with a runtime exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.evtario.sportpesa.data.models.match.MatchState) identityMap.get(identity);
            }
        } else {
            // an id is reserved before construction so that instance loops can be detected
            int reservedId = identityMap.reserve();
            com.evtario.sportpesa.data.models.match.MatchState state = new com.evtario.sportpesa.data.models.match.MatchState();
            identityMap.put(reservedId, state);
            identityMap.put(identity, state);
            return state;
        }
    }
}
