/*
 * Retrofit endpoint that fetches the user's wallet balances, using legacy user id and token
 * headers for authentication.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface UserManagerAPI {

    String MODULE_USERS =  "/users/";
    String MODULE_WALLETS = "wallets/";
    String API = "api/";

    /**
     * The concatenation gives "api/v1/users/wallets/balance". MODULE_USERS supplies the slashes on
     * both sides of "users".
     */
    @GET(API + "v1" + MODULE_USERS + MODULE_WALLETS + "balance")
    Observable<BalancesResponse> getBalance(@Header("X-LEGACY-USER-ID") String userId,
                                     @Header("X-LEGACY-USER-TOKEN") String token);

    /**
     * Repeats the constants, except the literal "v1", as public statics. Editing these copies does
     * not change the annotated path.
     */
    final class Companion {

        private Companion() {}

        static final Companion INSTANCE = new Companion();

        public static final String MODULE_USERS =  "/users/";
        public static final String MODULE_WALLETS = "wallets/";

        public static final String API = "api/";

    }
}
