/*
 * Holds, unchanged after construction, whether a market selection is enabled, its chosen markets,
 * the full market set and a time in milliseconds.
 */
package app.globalsearch;

import com.evtario.sportpesa.data.models.Markets;

public final class MarketSelection {

    public final long timeInMillis;
    public final boolean enabled;
    public final Markets markets;
    public final Markets allMarkets;

    public MarketSelection(boolean isEnabled, Markets markets, Markets allMarkets, long timeInMillis) {
        enabled = isEnabled;
        this.markets = markets;
        this.allMarkets = allMarkets;
        this.timeInMillis = timeInMillis;
    }
}
