package app.globalsearch;

import java.util.List;

/**
 * Market state posted to the search results: the flag the results adapter takes as authenticated,
 * the default markets, the live column markets (set only for sport 1) and the selected sport id.
 */
public final class GlobalSearchMarketUIState {
    public final boolean authenticated;
    public final List defaultMarkets;
    public final List markets;
    public final long sportId;

    public GlobalSearchMarketUIState(boolean authenticated, List defaultMarkets, List markets, long sportId) {
        this.authenticated = authenticated;
        this.defaultMarkets = defaultMarkets;
        this.markets = markets;
        this.sportId = sportId;
    }
}
