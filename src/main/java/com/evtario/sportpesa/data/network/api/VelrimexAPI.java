/*
 * Declares parameter, token and bet-details calls on the same paths as LNAPI but mapped to
 * Velrimex and BG models, so the base URL decides which service answers.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.BGHistoryResponse;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VelrimexAPI {

    @GET("api/parameters")
    Observable<VelrimexParameters> getParameters(
            @Query("locale") String locale,
            @Query("currency") String currencyCode);

    /**
     * Posts the lucky_numbers TokenLocaleChannel, the same body type LNAPI uses, and reads the
     * reply as VelrimexParameters.
     */
    @POST("api/token")
    Observable<VelrimexParameters> getVelrimexToken(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String token,
            @Body TokenLocaleChannel tokenRequest);

    /**
     * Bet 42 requests api/bets/42/details.
     */
    @GET("api/bets/{bet_id}/details")
    Observable<BGHistoryResponse> getBetBGDetails
            (@Header("X-LEGACY-USER-ID") String userId,
             @Header("X-LEGACY-USER-TOKEN") String token,
             @Path("bet_id") long betId);

}
