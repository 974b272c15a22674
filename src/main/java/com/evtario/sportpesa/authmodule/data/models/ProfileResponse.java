/*
 * Wraps a user profile with an integer result value; nothing in this class assigns either field.
 */
package com.evtario.sportpesa.authmodule.data.models;

public final class ProfileResponse {
    private UserProfile profile;
    private int res;

    public final UserProfile getProfile() {
        return this.profile;
    }

    public final int getRes() {
        return this.res;
    }
}
