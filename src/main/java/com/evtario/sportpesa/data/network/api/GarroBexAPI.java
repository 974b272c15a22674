/*
 * Declares game-listing, bet-history and bet-placement calls whose paths are joined from constants
 * at compile time, with legacy user id and token headers on the user-specific calls.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexPlaceBetRequest;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexPlaceBetResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResultResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GarroBexAPI {

    /**
     * Joined with "/today" these give api/v1/games/today; with no leading slash, each path
     * resolves against the base URL.
     */
    String API = "api/", VERSION = "v1", GAMES_MODULE = "/games", USERS_MODULE = "/users";

    Companion COMPANION = Companion.INSTANCE;

    @GET(API + VERSION + GAMES_MODULE + "/today")
    Observable<GarroBexGamesResponse> getTodayGames(
            @Query("currency") String currencyCode,
            @Query("channelID") int channelId);

    /**
     * The user id goes out twice, once in the X-LEGACY-USER-ID header and once in the path: user 7
     * and game 3 give api/v1/users/7/games/3/bets.
     */
    @GET(API + VERSION + USERS_MODULE + "/{user_id}" + GAMES_MODULE + "/{game_id}/bets")
    Observable<GarroBexResultResponse> getBetPlacedFromGameID(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String token,
            @Path("user_id") String userId1,
            @Path("game_id") Long gameId1
    );

    /**
     * Places a bet at api/v1/bets, without the games or users module segment.
     */
    @POST(API + VERSION + "/bets")
    Observable<GarroBexPlaceBetResponse> placeBet(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String token,
            @Body GarroBexPlaceBetRequest body);

    final class Companion {

        public static final String API = "api/";

        public static final String VERSION = "v1";

        public static final String GAMES_MODULE = "/games";

        public static final String USERS_MODULE = "/users";

        private Companion() {
        }

        static final Companion INSTANCE = new Companion();

    }

}
