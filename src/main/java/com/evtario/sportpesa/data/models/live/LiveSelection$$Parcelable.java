/*
 * Turns a LiveSelection into an Android Parcel and back, field by field through its getters and
 * setters. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read, which other code can also call with a shared collection. The two methods
 * must keep the same field order: prev odds, dummy, sequence, current odds, name, market status,
 * id, old odds, selected, status. The outcome, pos and metaoutcome fields are not carried.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveSelection$$Parcelable implements Parcelable, ParcelWrapper<com.evtario.sportpesa.data.models.live.LiveSelection> {

    private com.evtario.sportpesa.data.models.live.LiveSelection liveSelection;

    public LiveSelection$$Parcelable(LiveSelection selection) {
        liveSelection = selection;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.evtario.sportpesa.data.models.live.LiveSelection$$Parcelable.write(liveSelection, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its key alone, so writing the same
     * selection twice with one collection costs a single int the second time. Otherwise the new
     * key that put assigns is written ahead of the fields.
     */
    public static void write(com.evtario.sportpesa.data.models.live.LiveSelection selection, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(selection);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(selection));
            parcel.writeString(selection.getPrevOdds());
            parcel.writeInt(selection.isDummy() ? 1 : 0);
            // Example: sequence 3 is written as the ints 1 then 3, and a null sequence as -1
            // alone; read tells the two apart by the sign of the first int and only then reads the
            // value.
            if (selection.getSequence() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(selection.getSequence());
            }
            parcel.writeString(selection.getCurrOdds());
            parcel.writeString(selection.getName());
            parcel.writeString(selection.getMarketStatus());
            if (selection.getId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(selection.getId());
            }
            parcel.writeString(selection.getOldOdds());
            parcel.writeInt(selection.isSelected() ? 1 : 0);
            parcel.writeString(selection.getStatus());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.evtario.sportpesa.data.models.live.LiveSelection getParcel() {
        return liveSelection;
    }

    public static final Parcelable.Creator<LiveSelection$$Parcelable> CREATOR = new Parcelable.Creator<LiveSelection$$Parcelable>() {
        @Override
        public LiveSelection$$Parcelable createFromParcel(Parcel parcel) {
            return new LiveSelection$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LiveSelection$$Parcelable[] newArray(int size) {
            return new LiveSelection$$Parcelable[size];
        }
    };

    /**
     * A key that already holds a finished object returns that same instance. A key that is only
     * reserved means the object is still being built, and the read throws
     * ParcelerRuntimeException.
     */
    public static LiveSelection read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evtario.sportpesa.data.models.live.LiveSelection) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        // The new selection is registered under a reserved key before any field is read, and under
        // the parcel's key at the end, once every field has been set.
        com.evtario.sportpesa.data.models.live.LiveSelection selection = new LiveSelection();
        identityMap.put(reservation, selection);
        selection.setPrevOdds(parcel.readString());
        selection.setDummy(parcel.readInt() == 1);
        boolean sequenceIsNull = parcel.readInt() < 0;
        selection.setSequence(sequenceIsNull ? null : Integer.valueOf(parcel.readInt()));
        selection.setCurrOdds(parcel.readString());
        selection.setName(parcel.readString());
        selection.setMarketStatus(parcel.readString());
        boolean idIsNull = parcel.readInt() < 0;
        selection.setId(idIsNull ? null : Long.valueOf(parcel.readLong()));
        selection.setOldOdds(parcel.readString());
        selection.setSelected(parcel.readInt() == 1);
        selection.setStatus(parcel.readString());
        identityMap.put(identity, selection);
        return selection;
    }
}
