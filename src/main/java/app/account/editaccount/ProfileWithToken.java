package app.account.editaccount;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

public final class ProfileWithToken {
    public final UserProfile profile;
    public final String token;
    /** The same second value read as the user's name. */
    public final String username;

    /**
     * Holds a profile and a token; nothing here rejects null for either.
     */
    public ProfileWithToken(UserProfile userProfile, String str) {
        this.profile = userProfile;
        this.token = str;
        this.username = str;
    }
}
