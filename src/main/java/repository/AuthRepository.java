package repository;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;

/**
 * The account repository of the registration and forgot-username screens, over the player
 * account API.
 */
public final class AuthRepository implements PersonalDetailsRepository {

    public final AuthUserAPI api;

    public AuthRepository(AuthUserAPI api) {
        this.api = api;
    }
}
