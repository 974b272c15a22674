/*
 * Retrofit interface with one POST call that fetches casino bet history. The call sends the legacy
 * user id and token as headers and the parameters object as the JSON body, and returns an
 * Observable of one DraveNorCasinoBets page. The path fragments are also repeated in the Companion
 * constants.
 */
package com.evtario.sportpesa.gamesmodule.data.network;

import com.evtario.sportpesa.gamesmodule.data.models.DraveNorCasinoBets;
import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserManagerAPI {
    String API = "/api/";
    public static final Companion companion = Companion.INSTANCE;
    String MODULE_CASINO = "casino";
    String MODULE_USERS = "/users/";

    /**
     * The path is written out in full rather than built from the API and module constants, so
     * changing those constants does not change the request.
     */
    @POST("/api/v1/users/casino/history")
    Observable<DraveNorCasinoBets> getHistory(
        @Header("X-LEGACY-USER-ID") String userId,
        @Header("X-LEGACY-USER-TOKEN") String userToken,
        @Body DraveNorCasinoParams params
    );

    /**
     * Holds the same string values as the interface constants, reachable through the single
     * INSTANCE.
     */
    final class Companion {
        public static final String API = "/api/";
        static final Companion INSTANCE = new Companion();
        public static final String MODULE_CASINO = "casino";
        public static final String MODULE_USERS = "/users/";

        private Companion() {
        }
    }
}
