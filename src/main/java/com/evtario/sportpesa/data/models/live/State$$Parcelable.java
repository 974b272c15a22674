/*
 * Moves a live State through an Android Parcel, mixing State's getters with InjectionUtil
 * reflection for fields that have no suitable getter or setter. The three Score fields are written
 * and read through Score$$Parcelable with the same IdentityCollection, so every object in one
 * State shares one key space. writeToParcel and CREATOR each begin a new collection, while the
 * static write and read take one from the caller.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class State$$Parcelable implements Parcelable, ParcelWrapper<com.evtario.sportpesa.data.models.live.State> {

    private com.evtario.sportpesa.data.models.live.State state;

    public State$$Parcelable(State wrapped) {
        state = wrapped;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.evtario.sportpesa.data.models.live.State$$Parcelable.write(state, parcel, flags, new IdentityCollection());
    }

    /**
     * currentEventPhase is written first, then the scores, the server, the period start, the match
     * time and the remaining time; read consumes them in this order.
     */
    public static void write(com.evtario.sportpesa.data.models.live.State state, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(state);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(state));
            parcel.writeString(state.getCurrentEventPhase());
            // State has no getter for matchScore, so it is read by reflection. If matchScore and
            // score are the same object, the second Score write emits only its key, and the read
            // returns the instance already built for matchScore.
            Score$$Parcelable.write(InjectionUtil.getField(Score.class, State.class, state, "matchScore"), parcel, flags, identityMap);
            Score$$Parcelable.write(state.getScore(), parcel, flags, identityMap);
            Score$$Parcelable.write(state.getSubScore(), parcel, flags, identityMap);
            // A nullable Integer or Long is written as a -1 flag, or as 1 followed by the value.
            if (InjectionUtil.getField(Integer.class, State.class, state, "currentServer") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(state.getCurrentServer());
            }
            parcel.writeString(state.getPeriodStartTime());
            // Read by reflection because getMatchTime returns parsed milliseconds, not the stored
            // text.
            parcel.writeString(InjectionUtil.getField(String.class, State.class, state, "matchTime"));
            if (state.getRemainingTimeMillis() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(state.getRemainingTimeMillis());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.evtario.sportpesa.data.models.live.State getParcel() {
        return state;
    }

    public static final Parcelable.Creator<State$$Parcelable> CREATOR = new Parcelable.Creator<State$$Parcelable>() {
        @Override
        public State$$Parcelable createFromParcel(Parcel parcel) {
            return new State$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public State$$Parcelable[] newArray(int size) {
            return new State$$Parcelable[size];
        }
    };

    /**
     * Field reads must mirror write(): currentEventPhase first, then the other fields. A key seen before
     * returns the instance already built.
     */
    public static State read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evtario.sportpesa.data.models.live.State) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        com.evtario.sportpesa.data.models.live.State state = new State();
        // The State goes into identityMap before its nested Scores are read. The Scores share this
        // collection, so their keys line up with the ones write issued.
        identityMap.put(reservation, state);
        state.setCurrentEventPhase(parcel.readString());
        InjectionUtil.setField(State.class, state, "matchScore", Score$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(State.class, state, "score", Score$$Parcelable.read(parcel, identityMap));
        InjectionUtil.setField(State.class, state, "subScore", Score$$Parcelable.read(parcel, identityMap));
        // Example: a server of 2 arrives as the ints 1 and 2. The first int is only tested for its
        // sign and the second becomes the value, while a lone -1 yields null.
        InjectionUtil.setField(State.class, state, "currentServer", parcel.readInt() < 0 ? null : parcel.readInt());
        InjectionUtil.setField(State.class, state, "periodStartTime", parcel.readString());
        InjectionUtil.setField(State.class, state, "matchTime", parcel.readString());
        // Same flag scheme with a long payload: the flag is read as an int and the value as a
        // long, matching the writeInt and writeLong calls in write.
        InjectionUtil.setField(State.class, state, "remainingTimeMillis", parcel.readInt() < 0 ? null : parcel.readLong());
        identityMap.put(identity, state);
        return state;
    }
}
