/*
 * Declares live betting calls: two bet lookups on the same users/{userid}/bets path that differ
 * only in their query key, and a restrictions fetch by currency.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveUserAPI {

    /**
     * The token goes into the Authorization header exactly as passed, so any scheme prefix must
     * already be part of it.
     */
    @GET("users/{userid}/bets")
    Observable<List<LiveDraveNor>> getBets(
            @Header("Authorization") String token,
            @Path("userid") String userId,
            @Query("status") String status);

    @GET("users/{userid}/bets")
    Observable<List<LiveDraveNor>> getBet(
            @Header("Authorization") String token,
            @Path("userid") String userId,
            @Query("uuid") String uuid);

    @GET("restrictions")
    Observable<LiveBetRestrictions> getRestrictions(@Query("currency") String currency);

}
