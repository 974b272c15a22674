/*
 * Carries an AdyenPostBody across an Android Parcel for Parceler. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and call the static write or read. write emits an identity int
 * followed by fourteen strings, and read consumes them in the same order, so the two lists must
 * change together. An object already recorded in the collection is written as its key alone, and
 * read returns the stored instance for a known key instead of building another.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class AdyenPostBody$$Parcelable implements Parcelable, ParcelWrapper<AdyenPostBody> {

    private AdyenPostBody adyenPostBody$$0;

    public static final Parcelable.Creator<AdyenPostBody$$Parcelable> CREATOR = new Parcelable.Creator<AdyenPostBody$$Parcelable>() {
        @Override
        public AdyenPostBody$$Parcelable createFromParcel(Parcel parcel) {
            // Each call reads with its own new IdentityCollection, so instances are shared only
            // within this one read.
            return new AdyenPostBody$$Parcelable(AdyenPostBody$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AdyenPostBody$$Parcelable[] newArray(int size) {
            return new AdyenPostBody$$Parcelable[size];
        }
    };

    public AdyenPostBody$$Parcelable(AdyenPostBody body) {
        this.adyenPostBody$$0 = body;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.adyenPostBody$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AdyenPostBody body, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key of -1 marks a body not yet seen in this collection; any other key lets the body be
        // written as that int alone, with no fields.
        int key = identityMap.getKey(body);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put records the body and returns its new key, which the reader uses to spot repeats.
            // The thirteen constructor fields follow in constructor order, and merchantSig comes
            // last.
            parcel.writeInt(identityMap.put(body));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "merchantReturnData"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "merchantReference"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "merchantAccount"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "currencyCode"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "skinCode"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "shopperReference"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "shopperEmail"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "recurringContract"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "shopperLocale"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "paymentAmount"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "sessionValidity"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "shipBeforeDate"));
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "allowedMethods"));
            // merchantSig must stay last because read sets it only after the constructor has run;
            // it is not a constructor parameter.
            parcel.writeString((String) Closeables.getField(body, AdyenPostBody.class, "merchantSig"));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AdyenPostBody getParcel() {
        return this.adyenPostBody$$0;
    }

    public static AdyenPostBody read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is either still reserved, meaning a body with that identity is being
        // built further up the same read, or finished and returned as is.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (AdyenPostBody) identityMap.get(identity);
            }
        } else {
            // Reserve an id before construction so that instance loops can be detected
            int reservation = identityMap.reserve();
            // These thirteen reads follow write's order exactly, and reading one out of place
            // shifts every later field. Example: swapping the currencyCode and merchantAccount
            // reads would put each value into the other's field, with no error, since all are
            // strings.
            String merchantReturnData = parcel.readString();
            String merchantReference = parcel.readString();
            String merchantAccount = parcel.readString();
            String currencyCode = parcel.readString();
            String skinCode = parcel.readString();
            String shopperReference = parcel.readString();
            String shopperEmail = parcel.readString();
            String recurringContract = parcel.readString();
            String shopperLocale = parcel.readString();
            String paymentAmount = parcel.readString();
            String sessionValidity = parcel.readString();
            String shipBeforeDate = parcel.readString();
            String allowedMethods = parcel.readString();
            AdyenPostBody body = new AdyenPostBody(merchantReturnData, merchantReference, merchantAccount, currencyCode, skinCode, shopperReference, shopperEmail, recurringContract, shopperLocale, paymentAmount, sessionValidity, shipBeforeDate, allowedMethods);
            identityMap.put(reservation, body);
            Closeables.setField(AdyenPostBody.class, body, "merchantSig", parcel.readString());
            // The body is also stored under the identity read from the parcel, which is the key
            // that later back-references in the same read carry.
            identityMap.put(identity, body);
            return body;
        }
    }

}
