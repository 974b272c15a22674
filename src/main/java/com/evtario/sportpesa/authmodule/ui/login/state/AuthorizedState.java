/*
 * Immutable Parcelable value holding a password, a market layout name and two boolean flags, one
 * for fingerprint and one for free jackpot. equals, hashCode and toString cover all four fields,
 * so two states built from the same values compare equal and hash alike.
 */
package com.evtario.sportpesa.authmodule.ui.login.state;

import android.os.Parcel;
import android.os.Parcelable;

import authstate.AuthorizedStateCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorizedState implements Parcelable {
    public final String password;
    public final boolean fingerprintEnabled;
    public final String marketLayout;
    public final boolean freeJackpotEnabled;
    public static final AuthorizedStateCreator CREATOR = new AuthorizedStateCreator();

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.password);
        // writeValue boxes the boolean; AuthorizedStateCreator has to read the fields back in this
        // exact order and in the same form.
        parcel.writeValue(this.fingerprintEnabled);
        parcel.writeString(this.marketLayout);
        parcel.writeValue(this.freeJackpotEnabled);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthorizedState)) {
            return false;
        } else {
            AuthorizedState state = (AuthorizedState) other;
            if (!Intrinsics.areEqual(this.password, state.password)) {
                return false;
            } else if (this.fingerprintEnabled != state.fingerprintEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.marketLayout, state.marketLayout)) {
                return false;
            } else {
                return this.freeJackpotEnabled == state.freeJackpotEnabled;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = (this.password == null ? 0 : this.password.hashCode()) * 31;
        result = (result + (this.fingerprintEnabled ? 1 : 0)) * 31;
        result = (result + (this.marketLayout != null ? this.marketLayout.hashCode() : 0)) * 31;
        // Example: null password, fingerprint on, null layout, jackpot off gives 0, then
        // (0+1)*31=31, then (31+0)*31=961, then 961+0=961.
        return result + (this.freeJackpotEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AuthorizedState(password=" + this.password + ", isEnableFingerprintFromSettingsPage=" + this.fingerprintEnabled + ", marketLayout=" + this.marketLayout + ", isFreeJackpotEnabled=" + this.freeJackpotEnabled + ")";
    }

    /**
     * Argument order differs from field order: the two booleans come first and the two strings
     * last, and swapping either pair still compiles.
     */
    public AuthorizedState(boolean fingerprintEnabled, boolean freeJackpotEnabled, String password, String marketLayout) {
        this.password = password;
        this.fingerprintEnabled = fingerprintEnabled;
        this.marketLayout = marketLayout;
        this.freeJackpotEnabled = freeJackpotEnabled;
    }
}
