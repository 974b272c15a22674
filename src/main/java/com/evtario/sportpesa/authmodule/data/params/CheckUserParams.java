/*
 * Immutable holder for up to three user identifiers, any of which may be null; the masked
 * constructor gives each argument its own null default, and the no-argument constructor uses it to
 * null all three.
 */
package com.evtario.sportpesa.authmodule.data.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckUserParams {

    private final String usr;
    private final String email;
    private final String phoneNumber;

    /**
     * Mask 7 is binary 111, so the bits for 1, 2 and 4 are all set and every field starts null;
     * this is the same as passing three nulls to the plain constructor.
     */
    public CheckUserParams() {
        this(null, null, null, 7, null);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getUsr() {
        return this.usr;
    }

    public CheckUserParams(String usr, String email, String phoneNumber) {
        this.usr = usr;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    // Bits set in the mask mark arguments that fall back to null.
    public CheckUserParams(String usr, String email, String phoneNumber, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : usr, (mask & 2) != 0 ? null : email, (mask & 4) != 0 ? null : phoneNumber);
    }
}
