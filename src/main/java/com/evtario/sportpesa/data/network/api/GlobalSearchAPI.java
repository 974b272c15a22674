/*
 * Declares event search and suggestion calls that send the user's text as the text query under a
 * version path segment, both with a fixed app/en suffix.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.SearchEvent;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GlobalSearchAPI {

    @GET("search/{version}/events/app/en")
    Observable<SearchEvent> searchEvents(
            @Path("version") String version,
            @Query("text") String text);

    @GET("search/{version}/suggestions/app/en")
    Observable<List<String>> searchSuggestions(
            @Path("version") String version,
            @Query("text") String text);

}
