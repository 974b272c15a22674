/*
 * Declares Retrofit GET endpoints for sports, events, markets, event groups and top competitors,
 * each returning an RxJava Observable of the parsed reply. Every path is built from the API and
 * VERSION constants into a relative URL such as api/v1/sports, which Retrofit resolves against the
 * base URL of the instance it is created on. Companion repeats the path constants for callers that
 * reach them through COMPANION.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.AvailableMarket;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveEventDetailResponse;
import com.evtario.sportpesa.data.models.live.LiveEventsResponse;
import com.evtario.sportpesa.data.models.live.UnifiedLiveEvent;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UnifiedOfferAPI {

    String API = "api/";
    String VERSION = "v1/";
    String MODULE_SPORTS = "sports";
    String MODULE_EVENT_GROUPS = "event-groups";
    String MODULE_EVENTS = "events";

    @GET(API+VERSION+MODULE_SPORTS)
    Observable<List<Sport>> getSports(@Query("product") String product);

    @GET(API+VERSION+"markets")
    Observable<List<UnifiedLiveEvent>> getMarkets(@Query("events") String events,
                                                @Query("markets") String markets,
                                                @Query("product") String product,
                                                @Query("sportId") String sportId);

    /**
     * Sport fills the path and must be non-null, because Retrofit rejects a null path value.
     * Offset, limit, odd and product are query parameters that are left out when null. For
     * example, sport 1, offset 0, limit 20 and a null odd and product give
     * api/v1/sports/1/events?offset=0&limit=20.
     */
    @GET(API+VERSION+MODULE_SPORTS+"/{sport_id}/events")
    Observable<LiveEventsResponse> getEvents(@Path("sport_id") Long sport,
                                           @Query("offset") Integer offset,
                                           @Query("limit") Integer limit,
                                           @Query("odd") Double odd,
                                           @Query("product") String product);

    /**
     * sportId is a primitive and cannot be null. The Boolean isDefaultOnly is sent as true or
     * false, and is omitted when null.
     */
    @GET(API+VERSION+MODULE_SPORTS+"/{sportId}/markets/available")
    Observable<List<AvailableMarket>> getAvailableMarkets(@Path("sportId") long sportId,
                                                        @Query("product") String product,
                                                        @Query("defaultOnly") Boolean isDefaultOnly);

    @GET(API+VERSION+MODULE_EVENTS+"/{event_id}/markets")
    Observable<LiveEventDetailResponse> getEventDetail(@Path("event_id") Long event);

    @GET(API+VERSION+MODULE_EVENTS+"/{event_id}")
    Observable<LiveEvent> getEventById(@Path("event_id") Long event);

    @GET(API+VERSION+MODULE_SPORTS+"/{sport_id}/event-groups/{event_group}/events")
    Observable<List<Match>> getPopularGames(@Path("sport_id") Long sport,
                                          @Path("event_group") Integer event_group,
                                          @Query("odd") Double odd);

    /**
     * Uses the same path as getPopularGames and adds a limit query, so with a null limit the two
     * methods send identical requests and both parse into List<Match>.
     */
    @GET(API+VERSION+MODULE_SPORTS+"/{sport_id}/event-groups/{event_group}/events")
    Observable<List<Match>> getHighlightsGames(@Path("sport_id") Long sport,
                                          @Path("event_group") Integer event_group,
                                          @Query("odd") Double odd,
                                          @Query("limit") Integer limit);

    @GET(API+VERSION+"competitors/top")
    Observable<List<Competitor>> getCydaLio();

    /**
     * Holds the same values as the interface constants. The annotations read the interface copies,
     * so a path change made in only one place leaves the two sets different.
     */
    final class Companion {
        public static final String API = "api/";
        public static final String MODULE_EVENTS = "events";
        public static final String MODULE_EVENT_GROUPS = "event-groups";
        public static final String MODULE_SPORTS = "sports";
        public static final String VERSION = "v1/";

        private Companion() { }

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
