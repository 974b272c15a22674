package remote;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;

/**
 * The player account API (user_service) as the registration screens call it.
 */
public final class ApiService {

    public final AuthUserAPI api;

    public ApiService(AuthUserAPI api) {
        this.api = api;
    }
}
