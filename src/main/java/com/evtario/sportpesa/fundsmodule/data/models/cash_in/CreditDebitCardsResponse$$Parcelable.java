/*
 * Writes a CreditDebitCardsResponse into an Android Parcel and rebuilds it from one. An
 * IdentityCollection ensures that an instance seen twice in one parcel is written once and
 * afterwards referenced by its integer key. write emits the identity key, then the headers list as
 * a size followed by each CashInOutHeader, then method, body and url, and read consumes the same
 * sequence in the same order. Fields are reached by name through Closeables reflection helpers, so
 * the field names in CreditDebitCardsResponse must stay in step with the strings here.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

import reflect.Closeables;

public class CreditDebitCardsResponse$$Parcelable implements Parcelable, ParcelWrapper<CreditDebitCardsResponse> {

    private CreditDebitCardsResponse creditDebitCardsResponse$$0;

    /**
     * Each top-level unparcel starts a fresh IdentityCollection, so identity keys only have
     * meaning within one parcel.
     */
    public static final Creator<CreditDebitCardsResponse$$Parcelable> CREATOR = new Creator<CreditDebitCardsResponse$$Parcelable>() {
        @Override
        public CreditDebitCardsResponse$$Parcelable createFromParcel(Parcel parcel) {
            return new CreditDebitCardsResponse$$Parcelable(
                    CreditDebitCardsResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CreditDebitCardsResponse$$Parcelable[] newArray(int size) {
            return new CreditDebitCardsResponse$$Parcelable[size];
        }
    };

    public CreditDebitCardsResponse$$Parcelable(CreditDebitCardsResponse response) {
        creditDebitCardsResponse$$0 = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This fresh map per call matches the fresh map in CREATOR, so the keys written here line
        // up with the keys read there.
        IdentityCollection identityMap = new IdentityCollection();
        CreditDebitCardsResponse$$Parcelable.write(creditDebitCardsResponse$$0, parcel, flags, identityMap);
    }

    public static CreditDebitCardsResponse read(Parcel parcel, IdentityCollection identityMap) {
        // The first int is always an identity key. A key already in the map means this object was
        // rebuilt earlier in the same parcel.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means the object is still being built further up the call stack. This
            // is a reference cycle, which is reported as an error rather than returning a partial
            // object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CreditDebitCardsResponse) identityMap.get(identity);
        } else {
            // The empty instance is reserved and stored before its children are read, so nested
            // reads sharing this map can find it by key.
            int reservation = identityMap.reserve();
            CreditDebitCardsResponse creditDebitCardsResponse = new CreditDebitCardsResponse();
            identityMap.put(reservation, creditDebitCardsResponse);
            int size = parcel.readInt();
            List list;
            // A negative size, which write encodes as -1, stands for a null list, while zero gives
            // an empty list. For example, the ints 7 and 2 followed by two header records rebuild
            // a two-element list.
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList(size);

                for (int i = 0; i < size; ++i) {
                    list.add(CashInOutHeader$$Parcelable.read(parcel, identityMap));
                }
            }

            // Fields are set in the order headers, method, body, url, which must match the order
            // write uses. Swapping two readString calls would silently swap the values.
            Closeables.setField(CreditDebitCardsResponse.class, creditDebitCardsResponse, "headers", list);
            Closeables.setField(CreditDebitCardsResponse.class, creditDebitCardsResponse, "method", parcel.readString());
            Closeables.setField(CreditDebitCardsResponse.class, creditDebitCardsResponse, "body", parcel.readString());
            Closeables.setField(CreditDebitCardsResponse.class, creditDebitCardsResponse, "url", parcel.readString());
            // Also stores the object under the key read from the parcel, so later back-references
            // with that key resolve to it.
            identityMap.put(identity, creditDebitCardsResponse);
            return creditDebitCardsResponse;
        }
    }

    public static void write(CreditDebitCardsResponse creditDebitCardsResponse, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written into this parcel.
        int identity = identityMap.getKey(creditDebitCardsResponse);
        if (identity != -1) {
            // Writes a back-reference only, because the fields were already written at this
            // instance's first occurrence.
            parcel.writeInt(identity);
        } else {
            // put assigns a new key and returns it, and read later uses that key to register the
            // rebuilt instance.
            parcel.writeInt(identityMap.put(creditDebitCardsResponse));
            // A null list is written as size -1 so that read restores null rather than an empty
            // list.
            if (Closeables.getField(creditDebitCardsResponse, CreditDebitCardsResponse.class, "headers") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(((List) Closeables.getField(creditDebitCardsResponse, CreditDebitCardsResponse.class, "headers")).size());

                for (Object header : (List) Closeables.getField(creditDebitCardsResponse,
                        CreditDebitCardsResponse.class, "headers")) {
                    // Headers are written with the same identity map and flags, so their keys
                    // share one numbering with this response.
                    CashInOutHeader$$Parcelable.write((CashInOutHeader) header, parcel, flags, identityMap);
                }
            }

            parcel.writeString((String) Closeables.getField(creditDebitCardsResponse, CreditDebitCardsResponse.class,
                    "method"));
            parcel.writeString((String) Closeables.getField(creditDebitCardsResponse, CreditDebitCardsResponse.class,
                    "body"));
            parcel.writeString((String) Closeables.getField(creditDebitCardsResponse, CreditDebitCardsResponse.class,
                    "url"));
        }
    }

    @Override
    public CreditDebitCardsResponse getParcel() {
        return creditDebitCardsResponse$$0;
    }
}
