/*
 * Declares three GET calls for global settings: multibet bonus, bet-spinner config and bet
 * restrictions per currency, each sent with an X-API-KEY header.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.global_config.BetSpinnerConfigResponse;
import com.evtario.sportpesa.data.models.global_config.BonusConfigResponse;
import com.evtario.sportpesa.data.models.global_config.LiveJalvedorRestrictionsResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GlobalConfigAPI {

    /**
     * Without a leading slash these paths resolve against the base URL, for example
     * api/v1/settings/bonus.
     */
    String API = "api/", VERSION = "v1";
    Companion COMPANION = Companion.INSTANCE;

    @GET(API + VERSION + "/settings/bonus")
    Observable<BonusConfigResponse> getMultibetBonus(
            @Header("X-API-KEY") String apiKey);

    @GET(API + VERSION + "/settings/bet-spinner")
    Observable<BetSpinnerConfigResponse>getBetSpinnerConfig(
            @Header("X-API-KEY") String apiKey);

    /**
     * The key argument is named for cash-out but is sent in the same X-API-KEY header as the other
     * two calls.
     */
    @GET(API + VERSION + "/restrictions/bets")
    Observable<LiveJalvedorRestrictionsResponse> getLiveJalvedorRestrictions(
            @Header("X-API-KEY") String cashOutApiKey,
            @Query("currency") String currencyCode);

    final class Companion {

        public static final String API = "api/";

        public static final String VERSION = "v1";

        private Companion() {
        }

        static final Companion INSTANCE = new Companion();

    }

}
