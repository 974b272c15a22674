/*
 * Parcels a CashOutOperationResponse as an id followed by its two CashOutOperation options,
 * handing each option to CashOutOperation$$Parcelable with the same IdentityCollection. Because
 * the map is shared, one instance used as both the current and the new option is written in full
 * once and then referenced by its id. Reading such a parcel gives back one shared instance. The
 * current option is always written and read before the new one.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashOutOperationResponse$$Parcelable implements Parcelable, ParcelWrapper<CashOutOperationResponse> {

    private CashOutOperationResponse cashOutOperationResponse;

    public CashOutOperationResponse$$Parcelable(CashOutOperationResponse response) {
        cashOutOperationResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cashOutOperationResponse, parcel, flags, new IdentityCollection());
    }

    public static void write(CashOutOperationResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(response));
            // Order matters, because read takes the current option first and then the new one. If
            // both options are the same object, the second call writes only its id.
            CashOutOperation$$Parcelable.write(response.getCurrentOption(), parcel, flags, identityMap);
            CashOutOperation$$Parcelable.write(response.getNewOption(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CashOutOperationResponse getParcel() {
        return cashOutOperationResponse;
    }

    public static final Parcelable.Creator<CashOutOperationResponse$$Parcelable> CREATOR = new Parcelable.Creator<CashOutOperationResponse$$Parcelable>() {
        @Override
        public CashOutOperationResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh map for each top-level read keeps ids local to this parcel.
            return new CashOutOperationResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CashOutOperationResponse$$Parcelable[] newArray(int size) {
            return new CashOutOperationResponse$$Parcelable[size];
        }
    };

    /**
     * Returns the already rebuilt response when its id has been seen before, and throws when that
     * id is still reserved. Otherwise it rebuilds the two options in the order write used.
     */
    public static CashOutOperationResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CashOutOperationResponse) identityMap.get(identity);
        }
        // Reserve an id first so that reference loops can be detected while reading
        int reservation = identityMap.reserve();
        CashOutOperationResponse response = new CashOutOperationResponse();
        identityMap.put(reservation, response);
        response.setCurrentOption(CashOutOperation$$Parcelable.read(parcel, identityMap));
        // After this line, a parcel written with one shared option gives getCurrentOption() ==
        // getNewOption().
        response.setNewOption(CashOutOperation$$Parcelable.read(parcel, identityMap));
        // Registers the finished response under the parcel's own id, so later references to that
        // id resolve to this object.
        identityMap.put(identity, response);
        return response;
    }
}
