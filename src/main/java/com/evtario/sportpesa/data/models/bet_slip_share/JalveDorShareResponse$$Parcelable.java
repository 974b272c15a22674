/*
 * Carries a share response through an Android Parcel using the same identity scheme as the
 * generate-response wrapper. The layout is an identity int, ShareableData, a marker and optional
 * value for Type, then ShareableID, Expiration and Url. write and read must keep this exact order,
 * because the parcel holds no field names. Fresh IdentityCollections are made per writeToParcel
 * and per createFromParcel, so shared identities hold only within one pass.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

/**
 * Parcelable wrapper for JalveDorShareResponse. Fields are read and written reflectively by name,
 * so any field rename in the model must be mirrored here.
 */
public class JalveDorShareResponse$$Parcelable implements Parcelable, ParcelWrapper<JalveDorShareResponse> {
    private JalveDorShareResponse jalveDorShareResponse$$0;
    public static final Creator<JalveDorShareResponse$$Parcelable> CREATOR = new Creator<JalveDorShareResponse$$Parcelable>() {
        public JalveDorShareResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new JalveDorShareResponse$$Parcelable(JalveDorShareResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public JalveDorShareResponse$$Parcelable[] newArray(int i) {
            return new JalveDorShareResponse$$Parcelable[i];
        }
    };

    public int describeContents() {
        return 0;
    }

    public JalveDorShareResponse$$Parcelable(JalveDorShareResponse jalveDorShareResponse) {
        this.jalveDorShareResponse$$0 = jalveDorShareResponse;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(this.jalveDorShareResponse$$0, parcel, i, new IdentityCollection());
    }

    public static void write(JalveDorShareResponse jalveDorShareResponse, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // -1 means unseen in this pass; a seen object is written as its id alone, and read answers
        // that id with the cached instance.
        int id = parcelIdentityMap.getKey(jalveDorShareResponse);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(parcelIdentityMap.put(jalveDorShareResponse));
        parcel.writeString((String) Closeables.getField(jalveDorShareResponse, JalveDorShareResponse.class, "ShareableData"));
        // Type is a boxed Integer, so a marker int precedes it: -1 for null, or 1 followed by the
        // value. For example, Type 3 writes 1 then 3, and a null Type writes only -1.
        if (Closeables.getField(jalveDorShareResponse, JalveDorShareResponse.class, "Type") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer) Closeables.getField(jalveDorShareResponse, JalveDorShareResponse.class, "Type")).intValue());
        }
        // The remaining strings follow the Type block; their order must match the reads below.
        parcel.writeString((String) Closeables.getField(jalveDorShareResponse, JalveDorShareResponse.class, "ShareableID"));
        parcel.writeString((String) Closeables.getField(jalveDorShareResponse, JalveDorShareResponse.class, "Expiration"));
        parcel.writeString((String) Closeables.getField(jalveDorShareResponse, JalveDorShareResponse.class, "Url"));
    }

    public static JalveDorShareResponse read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        // A reserved but known identity signals an object still being built in this read, so an
        // exception is thrown instead of returning a partial instance.
        if (parcelIdentityMap.containsKey(identity)) {
            if (!parcelIdentityMap.isReserved(identity)) {
                return (JalveDorShareResponse) parcelIdentityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The reserved slot flags construction in progress until the identity put at the end.
        int reserveId = parcelIdentityMap.reserve();
        JalveDorShareResponse jalveDorShareResponse = new JalveDorShareResponse();
        parcelIdentityMap.put(reserveId, jalveDorShareResponse);
        Closeables.setField(JalveDorShareResponse.class, jalveDorShareResponse, "ShareableData", parcel.readString());
        // The marker is read first, and a second int is consumed only when the marker is not
        // negative. A -1 marker yields null and reads nothing more, which keeps the following
        // strings aligned.
        Integer type = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        Closeables.setField(JalveDorShareResponse.class, jalveDorShareResponse, "Type", type);
        Closeables.setField(JalveDorShareResponse.class, jalveDorShareResponse, "ShareableID", parcel.readString());
        Closeables.setField(JalveDorShareResponse.class, jalveDorShareResponse, "Expiration", parcel.readString());
        Closeables.setField(JalveDorShareResponse.class, jalveDorShareResponse, "Url", parcel.readString());
        // Registering under the parcel's identity lets repeated ids later in the same read resolve
        // to this object.
        parcelIdentityMap.put(identity, jalveDorShareResponse);
        return jalveDorShareResponse;
    }

    @Override
    public JalveDorShareResponse getParcel() {
        return this.jalveDorShareResponse$$0;
    }
}
