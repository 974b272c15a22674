/*
 * Wraps a LoginParams so it can travel in an Android Parcel, using Parceler's identity map. write
 * emits an identity int followed by the usr and pwd strings, or only the int when the instance was
 * already written, and read follows the same sequence to rebuild or reuse the instance. CREATOR
 * and writeToParcel each start a fresh IdentityCollection, so identities are shared only within
 * one parcel operation.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.InjectionUtil;

public class LoginParams$$Parcelable
        implements Parcelable, ParcelWrapper<com.evtario.sportpesa.authmodule.data.params.LoginParams> {
    public static final Parcelable.Creator<LoginParams$$Parcelable> CREATOR
            = new Parcelable.Creator<LoginParams$$Parcelable>() {
        @Override
        public LoginParams$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new LoginParams$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginParams$$Parcelable[] newArray(int size) {
            return new LoginParams$$Parcelable[size];
        }
    };
    private com.evtario.sportpesa.authmodule.data.params.LoginParams loginParams;

    public LoginParams$$Parcelable(com.evtario.sportpesa.authmodule.data.params.LoginParams loginParams) {
        this.loginParams = loginParams;
    }

    /**
     * Returns the cached instance when this identity was already seen in the same parcel. An
     * identity that is reserved but not yet finished means building the object led back to itself,
     * and that case is raised as an error.
     */
    public static com.evtario.sportpesa.authmodule.data.params.LoginParams read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {

        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.evtario.sportpesa.authmodule.data.params.LoginParams) identityMap.get(identity));
        }

        // A slot is reserved and filled with the new empty instance before its fields are read.
        // The instance is then also stored under the identity read from the parcel, so later
        // back-references to that identity resolve to this object.
        int key = identityMap.reserve();
        com.evtario.sportpesa.authmodule.data.params.LoginParams loginParams = new com.evtario.sportpesa.authmodule.data.params.LoginParams();
        identityMap.put(key, loginParams);
        // Fields are read in the same order that write emits them, usr then pwd; if either side
        // changed its order, each value would land in the other field.
        InjectionUtil.setField(LoginParams.class, loginParams, "usr", parcel.readString());
        InjectionUtil.setField(LoginParams.class, loginParams, "pwd", parcel.readString());
        identityMap.put(identity, loginParams);
        return loginParams;
    }

    public static void write(com.evtario.sportpesa.authmodule.data.params.LoginParams loginParams, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {

        int identity = identityMap.getKey(loginParams);

        // -1 means this instance has not been written through this collection yet. Otherwise only
        // its identity is written as a back-reference, and read returns the instance built
        // earlier.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(loginParams));
            parcel.writeString(InjectionUtil.getField(String.class, LoginParams.class, loginParams, "usr"));
            parcel.writeString(InjectionUtil.getField(String.class, LoginParams.class, loginParams, "pwd"));
        }
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        com.evtario.sportpesa.authmodule.data.params.LoginParams params = loginParams;
        write(params, parcel, i, new IdentityCollection());
    }

    @Override
    public com.evtario.sportpesa.authmodule.data.params.LoginParams getParcel() {
        return loginParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
