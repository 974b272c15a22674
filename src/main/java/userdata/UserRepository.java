package userdata;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

import app.preferences.SessionPreferences;

/**
 * The logged-in user as the stored preferences hold it.
 */
public final class UserRepository {

    public final SessionPreferences preferences;

    public UserRepository(SessionPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored user, or null when nobody is logged in. */
    public LoginResponse getUser() {
        return this.preferences.hasToken() ? this.preferences.getUser() : null;
    }
}
