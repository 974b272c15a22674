/*
 * Parcels a CashOutResponse. It writes an id, then its list of CashOutOperationResponse entries as
 * a count followed by each entry, and then its error through CashOutError$$Parcelable. One
 * IdentityCollection runs through the whole tree, so any response or operation that recurs is
 * written once and referenced by id after that. read walks the parcel in exactly the order that
 * write fills it.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashOutResponse$$Parcelable implements Parcelable, ParcelWrapper<CashOutResponse> {

    private CashOutResponse cashOutResponse;

    public CashOutResponse$$Parcelable(CashOutResponse response) {
        cashOutResponse = response;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cashOutResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes only the id for a response already written in this pass; otherwise it writes a fresh
     * id and then the contents.
     */
    public static void write(CashOutResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(response);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(response));
            // A null list is written as -1, and an empty list as 0 with no entries after it, so
            // the reader can tell the two apart.
            if (response.getCashoutOperation() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(response.getCashoutOperation().size());
                // Each entry writes its own id and its two options, using the same shared map.
                for (CashOutOperationResponse cashoutOperationResponse : response.getCashoutOperation()) {
                    CashOutOperationResponse$$Parcelable.write(cashoutOperationResponse, parcel, flags, identityMap);
                }
            }
            // The error comes after the whole list, so read must take it only after it has read
            // every entry.
            CashOutError$$Parcelable.write(response.getError(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CashOutResponse getParcel() {
        return cashOutResponse;
    }

    public static final Parcelable.Creator<CashOutResponse$$Parcelable> CREATOR = new Parcelable.Creator<CashOutResponse$$Parcelable>() {
        @Override
        public CashOutResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh map for each top-level read keeps ids local to this parcel.
            return new CashOutResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CashOutResponse$$Parcelable[] newArray(int size) {
            return new CashOutResponse$$Parcelable[size];
        }
    };

    /**
     * Returns the response already rebuilt for a known id, and throws for an id that is still
     * reserved. Otherwise it rebuilds the list and then the error.
     */
    public static CashOutResponse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CashOutResponse) identityMap.get(identity);
        }
        // Reserve an id first so that reference loops can be detected while reading
        int reservation = identityMap.reserve();
        CashOutResponse response = new CashOutResponse();
        identityMap.put(reservation, response);
        // A negative size marks a null list
        int size = parcel.readInt();
        List<CashOutOperationResponse> operations;
        if (size < 0) {
            operations = null;
        } else {
            // The list is sized to the count read. A count of 3 reads three entries in a row, and
            // a count of 0 gives an empty list rather than null.
            operations = new ArrayList<CashOutOperationResponse>(size);
            for (int i = 0; i < size; i++) {
                operations.add(CashOutOperationResponse$$Parcelable.read(parcel, identityMap));
            }
        }
        response.setCashoutOperation(operations);
        response.setError(CashOutError$$Parcelable.read(parcel, identityMap));
        // Registers the finished response under the parcel's own id, so later references to that
        // id resolve to this object.
        identityMap.put(identity, response);
        return response;
    }
}
