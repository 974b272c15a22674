/*
 * Declares the cash-out calls: one fetches cash-out options and one performs the cash-out, each
 * posting a request body with an X-API-KEY header and returning an RxJava Observable.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsResponse;
import com.evtario.sportpesa.data.models.bet_history.CashOutRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CashOutAPI {

    /**
     * The leading slash makes Retrofit treat these paths as absolute on the host, so "/api/" +
     * "v1" + "/options" becomes /api/v1/options whatever path the base URL carries.
     */
    String API = "/api/", VERSION = "v1";
    Companion COMPANION = Companion.INSTANCE;

    @POST(API + VERSION + "/options")
    Observable<CashOutOptionsResponse> getCashOutOptions(
            @Header("X-API-KEY") String apiKey,
            @Body CashOutOptionsRequest cashOutOptionsRequest);

    @POST(API + VERSION + "/cashout")
    Observable<CashOutResponse> cashOut(
            @Header("X-API-KEY") String apiKey,
            @Body CashOutRequest cashOutRequest);

    /**
     * The annotations read the interface constants, not these copies, so changing only the values
     * here leaves the request paths as they are.
     */
    final class Companion {

        public static final String API = "/api/";

        public static final String VERSION = "v1";

        private Companion() {
        }

        static final Companion INSTANCE = new Companion();

    }

}
