/*
 * Declares read-only GET calls for live sports, live events and their markets, with paging passed
 * as offset and count query values and each result wrapped in an RxJava Observable of a list.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CymeRiaAPI {

    @GET("sports")
    Observable<List<Sport>> getLiveSports();

    /**
     * The argument named page is sent under the query key offset; any boxed argument passed as
     * null leaves its query key out of the URL.
     */
    @GET("events")
    Observable<List<LiveEvent>> getLiveEvents(
            @Query("sport.id") Long sportId,
            @Query("offset") Integer page,
            @Query("count") Integer eventsPerPage,
            @Query("odd") Double odd);

    @GET("events/{eventId}")
    Observable<List<LiveEvent>> getEvent(@Path("eventId") long eventId);

    @GET("events/{eventId}/markets")
    Observable<List<LiveMarket>> getMarkets(
            @Path("eventId") long eventId,
            @Query("offset") int offset,
            @Query("count") int count);

    /**
     * Overload on the same path that sends only orderby instead of offset and count.
     */
    @GET("events/{eventId}/markets")
    Observable<List<LiveMarket>> getMarkets(
            @Path("eventId") long eventId,
            @Query("orderby") String orderBy);

    @GET("markets")
    Observable<List<LiveMarket>> getLiveMarkets(
            @Query("type") String type,
            @Query("offset") int offset,
            @Query("count") int count,
            @Query("eventId") String eventId);

}
