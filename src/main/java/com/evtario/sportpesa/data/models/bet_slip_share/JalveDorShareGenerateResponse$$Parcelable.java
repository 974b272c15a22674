/*
 * Moves a share-generate response across an Android Parcel in Parceler's identity-tracking format.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and delegate to
 * the static write and read. Those two must agree on layout: an identity int, then ShareableID,
 * then Url. The collection lets an object already written in the same pass be sent as its id
 * alone, and lets read return the same instance for that id.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

/**
 * Parcelable wrapper for JalveDorShareGenerateResponse. Fields are reached reflectively by name, so
 * renaming ShareableID or Url in the model breaks both write and read.
 */
public class JalveDorShareGenerateResponse$$Parcelable implements Parcelable, ParcelWrapper<JalveDorShareGenerateResponse> {
    private JalveDorShareGenerateResponse jalveDorShareGenerateResponse$$0;
    public static final Creator<JalveDorShareGenerateResponse$$Parcelable> CREATOR = new Creator<JalveDorShareGenerateResponse$$Parcelable>() {
        public JalveDorShareGenerateResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new JalveDorShareGenerateResponse$$Parcelable(JalveDorShareGenerateResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public JalveDorShareGenerateResponse$$Parcelable[] newArray(int i) {
            return new JalveDorShareGenerateResponse$$Parcelable[i];
        }
    };

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public JalveDorShareGenerateResponse$$Parcelable(JalveDorShareGenerateResponse jalveDorShareGenerateResponse) {
        this.jalveDorShareGenerateResponse$$0 = jalveDorShareGenerateResponse;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(this.jalveDorShareGenerateResponse$$0, parcel, i, new IdentityCollection());
    }

    public static void write(JalveDorShareGenerateResponse jalveDorShareGenerateResponse, Parcel parcel, int i, IdentityCollection parcelIdentityMap) {
        // getKey gives -1 for an object not yet seen in this pass; otherwise only its id is
        // written and the fields are skipped, which read mirrors by returning the cached instance.
        int id = parcelIdentityMap.getKey(jalveDorShareGenerateResponse);
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        // put assigns an id and returns it; writing it before the fields lets read register the
        // rebuilt object under that same id.
        parcel.writeInt(parcelIdentityMap.put(jalveDorShareGenerateResponse));
        parcel.writeString((String) Closeables.getField(jalveDorShareGenerateResponse, JalveDorShareGenerateResponse.class, "ShareableID"));
        parcel.writeString((String) Closeables.getField(jalveDorShareGenerateResponse, JalveDorShareGenerateResponse.class, "Url"));
    }

    public static JalveDorShareGenerateResponse read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        // A known identity that is still reserved means this object is being built further up the
        // same read, so returning it would hand out a half-filled instance; an exception is thrown
        // instead.
        if (parcelIdentityMap.containsKey(identity)) {
            if (!parcelIdentityMap.isReserved(identity)) {
                return (JalveDorShareGenerateResponse) parcelIdentityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Reserving a slot before reading fields marks construction as in progress, which is
        // exactly what the reserved check above detects.
        int reserveId = parcelIdentityMap.reserve();
        JalveDorShareGenerateResponse jalveDorShareGenerateResponse = new JalveDorShareGenerateResponse();
        parcelIdentityMap.put(reserveId, jalveDorShareGenerateResponse);
        // Strings must be read in write order, ShareableID then Url, or the values land in the
        // wrong fields.
        Closeables.setField(JalveDorShareGenerateResponse.class, jalveDorShareGenerateResponse, "ShareableID", parcel.readString());
        Closeables.setField(JalveDorShareGenerateResponse.class, jalveDorShareGenerateResponse, "Url", parcel.readString());
        // Registering under the identity read from the parcel makes later references to that id
        // resolve to this instance.
        parcelIdentityMap.put(identity, jalveDorShareGenerateResponse);
        return jalveDorShareGenerateResponse;
    }

    @Override
    public JalveDorShareGenerateResponse getParcel() {
        return this.jalveDorShareGenerateResponse$$0;
    }
}
