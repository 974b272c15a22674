package app.account.editaccount;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;

public final class ProfileWithToken {
    public final UserProfile profile;
    public final String token;

    /**
     * Holds a profile and a token; nothing here rejects null for either.
     */
    public ProfileWithToken(UserProfile userProfile, String str) {
        this.profile = userProfile;
        this.token = str;
    }
}
