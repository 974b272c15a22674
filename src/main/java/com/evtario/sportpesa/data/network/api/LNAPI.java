/*
 * Declares lucky-numbers calls for parameters by locale and currency, a token request with legacy
 * user headers and a TokenLocaleChannel body, and a bet-details lookup by id.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * It has the same endpoints and shapes as VelrimexAPI; which service answers depends on the base
 * URL this interface is built with.
 */
public interface LNAPI {

    @GET("api/parameters")
    Observable<LuckyNumbersParameters> getParameters(
            @Query("locale") String locale,
            @Query("currency") String currencyCode);

    /**
     * The token reply is parsed into LuckyNumbersParameters, the same model getParameters returns.
     */
    @POST("api/token")
    Observable<LuckyNumbersParameters> getLNToken(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String token,
            @Body TokenLocaleChannel tokenRequest);

    /**
     * Bet 42 gives api/bets/42/details; the path is relative, so the base URL decides the host.
     */
    @GET("api/bets/{bet_id}/details")
    Observable<LNHistoryResponse> getBetLNDetails
            (@Header("X-LEGACY-USER-ID") String userId,
             @Header("X-LEGACY-USER-TOKEN") String token,
             @Path("bet_id") long betId);

}
