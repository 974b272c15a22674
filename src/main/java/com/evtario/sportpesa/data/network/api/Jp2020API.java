/*
 * Declares jackpot calls: fetch the active jackpot, place a jackpot bet with legacy user headers
 * and a params body, and fetch the last summary for a country.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Active;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Jp2020API {

    @GET("api/jackpots/active")
    Observable<Jp2020Active> getActiveJp2020();

    /**
     * Only this call carries user headers; the two GET calls go out without them.
     */
    @POST("api/jackpots/bets/place")
    Observable<PlaceJp2020BetResponse> placeJp2020Bet(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String userToken,
            @Body PlaceJp2020BetParams params);

    /**
     * A null countryCode drops the query key from the URL.
     */
    @GET("api/jackpots/summary/last")
    Observable<Jp2020Summary> getJp2020Summary(
            @Query("countryCode") String countryCode);

}
