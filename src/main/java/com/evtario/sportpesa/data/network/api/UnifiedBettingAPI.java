/*
 * Declares one bet-placement call that posts a NewPlaceBetRequest to api/v1/bets with legacy user
 * id and token headers and returns the live-bet response as an RxJava Observable.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.params.place_bet.NewPlaceBetRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UnifiedBettingAPI {

    String VERSION = "v1";

    Companion COMPANION = Companion.INSTANCE;

    @POST("api/" + VERSION + "/bets")
    Observable<PlaceLiveBetResponse> placeBet(
            @Header("X-LEGACY-USER-ID") String userId,
            @Header("X-LEGACY-USER-TOKEN") String userToken,
            @Body NewPlaceBetRequest params);

    /**
     * Its VERSION matches the interface constant, but the annotation reads the interface one, so
     * changing only this copy leaves the path unchanged.
     */
    final class Companion {

        public static final String VERSION = "v1";

        private Companion() {
        }

        static final Companion INSTANCE = new Companion();

    }

}
