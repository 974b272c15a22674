/*
 * Declares one GET call for the help text of a sport's market, sending a caller-supplied Cookie
 * header.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.HelpResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface WebAPI {

    /**
     * For sport 1 and market 5 the path is sports/1/markets/5/help. A null Cookie value leaves the
     * header out.
     */
    String MODULE_SPORTS = "sports";
    String MODULE_MARKETS = "markets";

    // help/guide
    @GET(MODULE_SPORTS + "/{sport_id}/" + MODULE_MARKETS + "/{market_id}/help")
    Observable<HelpResponse> getHelpMarket(@Header("Cookie") String cookie,
                                         @Path("sport_id") Long sportId,
                                         @Path("market_id") Long marketId);

    final class Companion {
        public static final String MODULE_MARKETS = "markets";
        public static final String MODULE_SPORTS = "sports";

        private Companion() { }

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
