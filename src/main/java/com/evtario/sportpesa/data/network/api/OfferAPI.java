/*
 * Declares the sports offer calls: navigation tree, highlights, match lists and searches, markets,
 * jackpots, bet restrictions and market sets. Each path is joined at compile time from the module
 * constants plus a version path segment and ends in app/en. Several methods hit the same
 * matches_search endpoint with different query sets, and Retrofit leaves out any boxed query
 * argument passed as null, so one endpoint serves search, favourites, single-match and team
 * lookups. Every call returns an RxJava Observable and sends nothing until subscribed.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OfferAPI {

    /**
     * The annotations use these constants; the Companion copies are separate literals, so editing
     * only those leaves the request paths unchanged. With no leading slash, each path resolves
     * under the base URL.
     */
    String SP_API = "sp_api/", MODULE_OFFER = "offer", MODULE_SPORTS = "sports",
            MODULE_MATCH = "match", MODULE_BET = "bet",
            MODULE_MARKETS = "markets", MODULE_JACKPOT = "jackpot";
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Uses MODULE_OFFER without SP_API: version v2 gives offer/v2/navigation/tree/app/en.
     */
    @GET(MODULE_OFFER + "/{version}/navigation/tree/app/en")
    Observable<List<Sport>> getNavigationTree(@Path("version") String version);

    /**
     * Built as sp_api/sports/{version}/{sport_id}/highlights/app/en, so sport 1 with version v2
     * gives sp_api/sports/v2/1/highlights/app/en; transform and odd are dropped from the query
     * when null.
     */
    @GET(SP_API + MODULE_SPORTS + "/{version}/{sport_id}/highlights/app/en")
    Observable<List<Match>> getHighlights(@Path("version") String version,
                                        @Path("sport_id") Long sportId,
                                        @Query("transform") Integer transformType,
                                        @Query("odd") Double odd);

    /**
     * Same shape and arguments as getHighlights but on the todayhighlights path, so null transform
     * and odd are dropped the same way.
     */
    @GET(SP_API + MODULE_SPORTS + "/{version}/{sport_id}/todayhighlights/app/en")
    Observable<List<Match>> getTodayHighlights(@Path("version") String version,
                                             @Path("sport_id") Long sportId,
                                             @Query("transform") Integer transformType,
                                             @Query("odd") Double odd);

    /**
     * pag_min and pag_count carry the page window and to carries the upper time bound; each boxed
     * argument left null is omitted from the URL.
     */
    @GET(SP_API + MODULE_SPORTS + "/{version}/{sport_id}/matches_today/app/en")
    Observable<List<Match>> getTodayMatches(@Path("version") String version,
                                          @Path("sport_id") Long sportId,
                                          @Query("pag_min") Integer pageMin,
                                          @Query("pag_count") Integer pageCount,
                                          @Query("to") Long oneDayToTimestamp,
                                          @Query("transform") Integer transformType,
                                          @Query("odd") Double odd);

    /**
     * The broadest use of matches_search: only non-null arguments reach the query, so a call with
     * only search set sends search and omits timezone, league_id, from, to and the rest.
     */
    @GET(SP_API + MODULE_SPORTS + "/{version}/{sport_id}/matches_search/app/en")
    Observable<List<Match>> searchMatches(@Path("version") String version,
                                        @Path("sport_id") Long sportId,
                                        @Query("pag_min") Integer pageMin,
                                        @Query("pag_count") Integer pageCount,
                                        @Query("timezone") Integer timezone,
                                        @Query("league_id") Long leagueId,
                                        @Query("from") Long searchFrom,
                                        @Query("to") Long searchTo,
                                        @Query("search") String searchQuery,
                                        @Query("orderby") String orderBy,
                                        @Query("transform") Integer transformType,
                                        @Query("odd") Double odd);

    /**
     * selectedTeams is a String sent as one team_id value, unlike getMatchesByTeamId, which sends
     * a Long.
     */
    @GET(SP_API + MODULE_SPORTS + "/{version}/{sport_id}/matches_search/app/en")
    Observable<List<Match>> matchesFromFavoriteTeams(@Path("version") String version,
                                                   @Path("sport_id") Long sportId,
                                                   @Query("pag_min") Integer pageMin,
                                                   @Query("pag_count") Integer pageCount,
                                                   @Query("team_id") String selectedTeams,
                                                   @Query("transform") Integer transformType);

    /**
     * The result is a map keyed by Integer, one list of markets per key; matchIds and marketTypes
     * are each sent as a single String query value, and from and to are Integer timestamps.
     */
    @GET(SP_API + MODULE_MATCH + "/{version}/markets/app/en")
    Observable<Map<Integer, List<Market>>> getMarketsForEachGame(@Path("version") String version,
                                                               @Query("games") String matchIds,
                                                               @Query("markets") String marketTypes,
                                                               @Query("sport_id") Long sportId,
                                                               @Query("from") Integer startTimestamp,
                                                               @Query("to") Integer endTimestamp,
                                                               @Query("transform") Integer transformType);

    /**
     * Looks up one match through matches_search by game_id; the result is still a list.
     */
    @GET(SP_API + MODULE_SPORTS + "/{version}/{sport_id}/matches_search/app/en")
    Observable<List<Match>> getMatchEvent(@Path("version") String version,
                                        @Path("sport_id") Long sportId,
                                        @Query("game_id") Long gameId,
                                        @Query("transform") Integer transformType);

    /**
     * pag_min and pag_count are primitive ints here, so they are always sent, unlike the boxed
     * paging arguments of the other methods.
     */
    @GET(SP_API + MODULE_SPORTS + "/{version}/{sport_id}/matches_search/app/en")
    Observable<List<Match>> getMatchesByTeamId(@Path("version") String version,
                                             @Path("sport_id") Long sportId,
                                             @Query("pag_min") int pageMin,
                                             @Query("pag_count") int pageCount,
                                             @Query("team_id") Long teamId,
                                             @Query("transform") Integer transformType);

    //markets
    @GET("match/{version}/markets/{market_id}/app/en")
    Observable<List<Market>> getMarkets(@Path("version") String version,
                                      @Path("market_id") Integer marketId);

    //market sections
    @GET(SP_API + MODULE_MARKETS + "/{version}/sport/{sport_id}/section/app/en")
    Observable<List<String>> getSectionsBySport(@Path("version") String version,
                                              @Path("sport_id") Long sportId);

    //jackpot match
    @GET(MODULE_JACKPOT + "/{version}/matches/app/en")
    Observable<List<Match>> getNormalJackpotMatches(@Path("version") String version,
                                                  @Query("transform") Integer transformType);

    //mega jackpot
    @GET(MODULE_JACKPOT + "/{version}/mega_matches/app/en")
    Observable<List<Match>> getMegaJackpotMatches(@Path("version") String version,
                                                @Query("transform") Integer transformType);

    //jackpot summary
    @GET(MODULE_JACKPOT + "/{version}/summary/app/en")
    Observable<JackpotSummary> getJackpotSummary(@Path("version") String version);

    //bet slip restrictions
    @GET(MODULE_BET + "/{version}/jalvedor_restrictions/app/en")
    Observable<JalveDorRestrictions> getJalveDorRestrictions(@Path("version") String version);

    //available markets
    @GET(SP_API + MODULE_MARKETS + "/{version}/available/app/en")
    Observable<List<Markets>> getAvailableMarkets(@Path("version") String version);

    //default markets
    @GET(SP_API + MODULE_MARKETS + "/{version}/default/app/en")
    Observable<List<Markets>> getDefaultMarkets(@Path("version") String version);

    /**
     * This shares its path with getJalveDorRestrictions and adds a currency query; with a null
     * currency the two requests are identical.
     */
    @GET(MODULE_BET + "/{version}/jalvedor_restrictions/app/en")
    Observable<JalveDorRestrictions> getJalveDorRestrictionsGlobal(@Path("version") String version,
                                                               @Query("currency") String currency);

    /**
     * Live market sets put live before the version: version v2 gives
     * sp_api/markets/live/v2/available/app/en.
     */
    @GET(SP_API + MODULE_MARKETS + "/live/{version}/available/app/en")
    Observable<List<LiveMarkets>> getLiveAvailableMarkets(@Path("version") String version);

    /**
     * Same live layout as above, ending in default/app/en.
     */
    @GET(SP_API + MODULE_MARKETS + "/live/{version}/default/app/en")
    Observable<List<LiveMarkets>> getLiveDefaultMarkets(@Path("version") String version);

    /**
     * Holds the same module strings as the interface constants for callers that read them through
     * COMPANION; the annotations do not read these.
     */
    final class Companion {

        public static final String SP_API = "sp_api/";

        public static final String MODULE_OFFER = "offer";

        public static final String MODULE_SPORTS = "sports";

        public static final String MODULE_MATCH = "match";

        public static final String MODULE_BET = "bet";

        public static final String MODULE_MARKETS = "markets";

        public static final String MODULE_JACKPOT = "jackpot";

        private Companion() {
        }

        static final Companion INSTANCE = new Companion();

    }

}
