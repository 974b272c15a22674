/*
 * Moves a GarroBexSelection through an Android Parcel, writing an identity key followed by its
 * five fields. Each nullable number is preceded by a flag int, -1 for null and 1 for present, so
 * read can rebuild the same nulls. write and read share an IdentityCollection: the first sight of
 * an instance gets a new key, and a repeat gets only that key. On the read side, a repeat key
 * hands back the object already made for it. CREATOR and writeToParcel each start with an empty
 * collection.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper for one GarroBexSelection. The order is key, result, period, name, id, type. Read must
 * follow it exactly, or every later field shifts.
 */
public class GarroBexSelection$$Parcelable implements Parcelable, ParcelWrapper<GarroBexSelection> {
    public static final Creator<GarroBexSelection$$Parcelable> CREATOR = new Creator<GarroBexSelection$$Parcelable>() {
        @Override
        public GarroBexSelection$$Parcelable createFromParcel(Parcel parcel) {
            return new GarroBexSelection$$Parcelable(GarroBexSelection$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public GarroBexSelection$$Parcelable[] newArray(int size) {
            return new GarroBexSelection$$Parcelable[size];
        }
    };
    /**
     * Set by the constructor or rebuilt by CREATOR; getParcel returns it unchanged.
     */
    private GarroBexSelection garroBexSelection$$0;

    public GarroBexSelection$$Parcelable(GarroBexSelection garroBexSelection$$2) {
        this.garroBexSelection$$0 = garroBexSelection$$2;
    }

    @Override // org.parceler.ParcelWrapper
    public GarroBexSelection getParcel() {
        return this.garroBexSelection$$0;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        write(this.garroBexSelection$$0, parcel, i, new IdentityCollection());
    }

    public static void write(GarroBexSelection garroBexSelection, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        int c = parcelIdentityMap.getKey(garroBexSelection);
        // -1 means this instance is unseen in this pass; any other value is its key from an
        // earlier write, and that key replaces the whole field list.
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        parcel.writeInt(parcelIdentityMap.put(garroBexSelection));
        if (garroBexSelection.getResult() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(garroBexSelection.getResult().intValue());
        }
        // Period is a Long, so its value uses writeLong where result above used writeInt; read
        // must use the matching width, or every later field shifts.
        if (garroBexSelection.getPeriod() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(garroBexSelection.getPeriod().longValue());
        }
        // The name has no flag of its own, because writeString itself records a null, so a null
        // name reads back as null.
        parcel.writeString(garroBexSelection.getName());
        // Example: an id of 42 with a null type goes out as the int 1, the long 42, then the int
        // -1.
        if (garroBexSelection.getId() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(garroBexSelection.getId().longValue());
        }
        if (garroBexSelection.getType() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(garroBexSelection.getType().longValue());
        }
    }

    public static GarroBexSelection read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int readInt = parcel.readInt();
        if (parcelIdentityMap.containsKey(readInt)) {
            // A known key that is not reserved points to a finished object, which is returned so
            // that shared references stay one instance; a still-reserved key means the object is
            // needed before it is complete.
            if (!parcelIdentityMap.isReserved(readInt)) {
                return (GarroBexSelection) parcelIdentityMap.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        GarroBexSelection garroBexSelection = new GarroBexSelection();
        int e = parcelIdentityMap.reserve();
        parcelIdentityMap.put(e, garroBexSelection);
        // Each flag is read before its value because the ternary's condition runs first; a
        // negative flag means no value follows and the field stays null.
        garroBexSelection.setResult(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        garroBexSelection.setPeriod(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
        garroBexSelection.setName(parcel.readString());
        garroBexSelection.setId(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
        garroBexSelection.setType(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
        // Filing the object under readInt, the key taken from the parcel, is what later
        // back-references look up.
        parcelIdentityMap.put(readInt, garroBexSelection);
        return garroBexSelection;
    }
}
