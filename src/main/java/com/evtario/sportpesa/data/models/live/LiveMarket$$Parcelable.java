/*
 * Writes a LiveMarket into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection so that an object already written in the same pass is sent again only as its
 * integer key. Android calls writeToParcel, which hands the wrapped market to the static write,
 * and CREATOR.createFromParcel calls the static read and wraps the result. read must consume
 * values in exactly the order write produces them: an identity key first, then each field in a
 * fixed sequence, where nullable numbers and booleans carry a leading int marker. Nineteen fields
 * go through the LiveMarket constructor, and the last five are set on the built object afterwards.
 */
package com.evtario.sportpesa.data.models.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class LiveMarket$$Parcelable implements Parcelable, ParcelWrapper<LiveMarket> {
    /**
     * Each createFromParcel starts a fresh IdentityCollection, so a key can only refer back to an
     * object read earlier in the same call.
     */
    public static final Creator<LiveMarket$$Parcelable> CREATOR = new Creator<LiveMarket$$Parcelable>() {
        @Override
        public LiveMarket$$Parcelable createFromParcel(Parcel parcel) {
            return new LiveMarket$$Parcelable(LiveMarket$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LiveMarket$$Parcelable[] newArray(int i) {
            return new LiveMarket$$Parcelable[i];
        }
    };
    private LiveMarket liveMarket$$0;

    public LiveMarket$$Parcelable(LiveMarket liveMarket) {
        this.liveMarket$$0 = liveMarket;
    }

    /**
     * Reads one LiveMarket, starting with its identity key. A key not yet in the map means the
     * full field list follows. A key already filled returns the object built earlier. A key still
     * reserved means that object is still under construction, so reading stops with an exception.
     */
    public static LiveMarket read(Parcel parcel, IdentityCollection identityMap) {
        Long eventId;
        Long id;
        Integer sequence;
        String name;
        String expiration;
        Boolean isHandicap;
        Long type;
        String handicap;
        String status;
        String category;
        Boolean enabled;
        Long groupId;
        Integer order;
        String description;
        Integer template;
        String selectionType;
        CopyOnWriteArrayList selections;
        String forceStatus;
        String specialValue;
        Integer multiMarketOrder;
        Integer columns;
        Float specValueComesFromUserApi;
        Integer column;
        Integer inColumn;
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            // The slot is reserved before any field is read and is filled only once the
            // constructor has run, which is what the reserved check below detects.
            int reservation = identityMap.reserve();
            // Nullable numbers and booleans use a marker int: write puts -1 for null and 1 before
            // a value, and any negative marker reads back as null. For example, an eventId of 42
            // is the int 1 followed by the long 42, and a null eventId is just -1.
            if (parcel.readInt() < 0) {
                eventId = null;
            } else {
                eventId = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() < 0) {
                id = null;
            } else {
                id = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() < 0) {
                sequence = null;
            } else {
                sequence = Integer.valueOf(parcel.readInt());
            }
            // Strings need no marker because writeString and readString carry null themselves.
            name = parcel.readString();
            expiration = parcel.readString();
            if (parcel.readInt() < 0) {
                isHandicap = null;
            } else {
                // Booleans travel as ints, 1 for true and 0 for false, and any value other than 1
                // reads back as false.
                isHandicap = Boolean.valueOf(parcel.readInt() == 1);
            }
            if (parcel.readInt() < 0) {
                type = null;
            } else {
                type = Long.valueOf(parcel.readLong());
            }
            handicap = parcel.readString();
            status = parcel.readString();
            category = parcel.readString();
            if (parcel.readInt() < 0) {
                enabled = null;
            } else {
                enabled = Boolean.valueOf(parcel.readInt() == 1);
            }
            if (parcel.readInt() < 0) {
                groupId = null;
            } else {
                groupId = Long.valueOf(parcel.readLong());
            }
            if (parcel.readInt() < 0) {
                order = null;
            } else {
                order = Integer.valueOf(parcel.readInt());
            }
            description = parcel.readString();
            if (parcel.readInt() < 0) {
                template = null;
            } else {
                template = Integer.valueOf(parcel.readInt());
            }
            selectionType = parcel.readString();
            // The selections list is restored through Java serialization, so every element must be
            // serializable for write to succeed.
            selections = (CopyOnWriteArrayList) parcel.readSerializable();
            forceStatus = parcel.readString();
            specialValue = parcel.readString();
            // The values here follow the @ParcelConstructor parameter order of LiveMarket.
            // Swapping two values of the same type, such as name and expiration, would still
            // compile but would mix up the data.
            LiveMarket liveMarket = new LiveMarket(eventId, id, sequence, name, expiration, isHandicap, type, handicap, status, category, enabled, groupId, order, description, template, selectionType, selections, forceStatus, specialValue);
            identityMap.put(reservation, liveMarket);
            // These five fields are not constructor parameters, so each one is read and then set
            // on the new object by passing its field name to Closeables.setField.
            if (parcel.readInt() < 0) {
                multiMarketOrder = null;
            } else {
                multiMarketOrder = Integer.valueOf(parcel.readInt());
            }
            Closeables.setField(LiveMarket.class, liveMarket, "multiMarketOrder", multiMarketOrder);
            if (parcel.readInt() < 0) {
                columns = null;
            } else {
                columns = Integer.valueOf(parcel.readInt());
            }
            Closeables.setField(LiveMarket.class, liveMarket, "columns", columns);
            if (parcel.readInt() < 0) {
                specValueComesFromUserApi = null;
            } else {
                specValueComesFromUserApi = Float.valueOf(parcel.readFloat());
            }
            Closeables.setField(LiveMarket.class, liveMarket, "specValueComesFromUserApi", specValueComesFromUserApi);
            if (parcel.readInt() < 0) {
                column = null;
            } else {
                column = Integer.valueOf(parcel.readInt());
            }
            Closeables.setField(LiveMarket.class, liveMarket, "column", column);
            if (parcel.readInt() < 0) {
                inColumn = null;
            } else {
                inColumn = Integer.valueOf(parcel.readInt());
            }
            Closeables.setField(LiveMarket.class, liveMarket, "inColumn", inColumn);
            // The market is also stored under the identity key read from the parcel, so a later
            // repeat of that key returns this same object.
            identityMap.put(identity, liveMarket);
            return liveMarket;
        } else if (!identityMap.isReserved(identity)) {
            // A repeat of an identity that has already been read yields the same instance rather
            // than a copy.
            return (LiveMarket) identityMap.get(identity);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    /**
     * Mirrors read step for step. A market already in identityMap is written as its key alone.
     * Otherwise put assigns a new key, which is written first, followed by every field in the
     * order read expects.
     */
    public static void write(LiveMarket liveMarket, Parcel parcel, int i, IdentityCollection identityMap) {
        int c = identityMap.getKey(liveMarket);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        parcel.writeInt(identityMap.put(liveMarket));
        // Each nullable field is fetched by name through Closeables.getField and written as -1
        // when null, or as 1 followed by its value; the field is fetched a second time to get the
        // value.
        if (Closeables.getField(liveMarket, LiveMarket.class, "eventId") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(((Long) Closeables.getField(liveMarket, LiveMarket.class, "eventId")).longValue());
        }
        if (Closeables.getField(liveMarket, LiveMarket.class, "id") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(((Long) Closeables.getField(liveMarket, LiveMarket.class, "id")).longValue());
        }
        if (Closeables.getField(liveMarket, LiveMarket.class, "sequence") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Closeables.getField(liveMarket, LiveMarket.class, "sequence")).intValue());
        }
        parcel.writeString((String) Closeables.getField(liveMarket, LiveMarket.class, "name"));
        parcel.writeString((String) Closeables.getField(liveMarket, LiveMarket.class, "expiration"));
        if (Closeables.getField(liveMarket, LiveMarket.class, "isHandicap") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // true becomes 1 and false becomes 0, matching the == 1 test in read.
            parcel.writeInt(((Boolean) Closeables.getField(liveMarket, LiveMarket.class, "isHandicap")).booleanValue() ? 1 : 0);
        }
        if (Closeables.getField(liveMarket, LiveMarket.class, "type") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(((Long) Closeables.getField(liveMarket, LiveMarket.class, "type")).longValue());
        }
        parcel.writeString((String) Closeables.getField(liveMarket, LiveMarket.class, "handicap"));
        parcel.writeString((String) Closeables.getField(liveMarket, LiveMarket.class, "status"));
        parcel.writeString((String) Closeables.getField(liveMarket, LiveMarket.class, "category"));
        if (Closeables.getField(liveMarket, LiveMarket.class, "enabled") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Boolean) Closeables.getField(liveMarket, LiveMarket.class, "enabled")).booleanValue() ? 1 : 0);
        }
        if (Closeables.getField(liveMarket, LiveMarket.class, "groupId") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(((Long) Closeables.getField(liveMarket, LiveMarket.class, "groupId")).longValue());
        }
        if (Closeables.getField(liveMarket, LiveMarket.class, "order") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Closeables.getField(liveMarket, LiveMarket.class, "order")).intValue());
        }
        parcel.writeString((String) Closeables.getField(liveMarket, LiveMarket.class, "description"));
        if (Closeables.getField(liveMarket, LiveMarket.class, "template") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Closeables.getField(liveMarket, LiveMarket.class, "template")).intValue());
        }
        parcel.writeString((String) Closeables.getField(liveMarket, LiveMarket.class, "selectionType"));
        // Written with writeSerializable, so a null list round-trips as null, and a
        // non-serializable element makes the write throw.
        parcel.writeSerializable((Serializable) Closeables.getField(liveMarket, LiveMarket.class, "selections"));
        parcel.writeString((String) Closeables.getField(liveMarket, LiveMarket.class, "forceStatus"));
        parcel.writeString((String) Closeables.getField(liveMarket, LiveMarket.class, "specialValue"));
        // The five post-constructor fields come last, so their order matches the setField sequence
        // in read.
        if (Closeables.getField(liveMarket, LiveMarket.class, "multiMarketOrder") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Closeables.getField(liveMarket, LiveMarket.class, "multiMarketOrder")).intValue());
        }
        if (Closeables.getField(liveMarket, LiveMarket.class, "columns") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Closeables.getField(liveMarket, LiveMarket.class, "columns")).intValue());
        }
        // This field is a Float written with writeFloat, unlike the other nullable numbers, which
        // are Integer or Long.
        if (Closeables.getField(liveMarket, LiveMarket.class, "specValueComesFromUserApi") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(((Float) Closeables.getField(liveMarket, LiveMarket.class, "specValueComesFromUserApi")).floatValue());
        }
        if (Closeables.getField(liveMarket, LiveMarket.class, "column") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Closeables.getField(liveMarket, LiveMarket.class, "column")).intValue());
        }
        if (Closeables.getField(liveMarket, LiveMarket.class, "inColumn") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Closeables.getField(liveMarket, LiveMarket.class, "inColumn")).intValue());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new IdentityCollection for each call means identity keys are shared only within this
        // one market's write.
        write(this.liveMarket$$0, parcel, i, new IdentityCollection());
    }

    @Override
    public LiveMarket getParcel() {
        return this.liveMarket$$0;
    }
}
