/*
 * Declares three esports calls: a config fetch keyed by version and provider with an API key, a
 * token request that posts a TokenLocaleChannel with legacy user id and token headers, and a
 * bet-details lookup.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_history.ESportsHistoryResponse;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.params.esports.TokenLocaleChannel;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Uses the esports TokenLocaleChannel, unlike VelrimexAPI and LNAPI.
 */
public interface ESportsAPI {

    @GET("api/{version}/configs/{provider}")
    Observable<ESportsParameters> getParameters(
            @Path("version") String version,
            @Path("provider") String provider,
            @Header("X-API-KEY") String apiKey);

    /**
     * The token reply is parsed into ESportsParameters, the same model getParameters returns.
     */
    @POST("api/{version}/token")
    Observable<ESportsParameters> getESportsToken(
            @Path("version") String version,
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String token,
            @Body TokenLocaleChannel tokenRequest);

    /**
     * Unlike the other two calls, this path has no version segment: bet 42 requests
     * api/bets/42/details.
     */
    @GET("api/bets/{bet_id}/details")
    Observable<ESportsHistoryResponse> getBetESportsDetails
            (@Header("X-LEGACY-USER-ID") String userId,
             @Header("X-LEGACY-USER-TOKEN") String token,
             @Path("bet_id") long betId);
}
