package app.live;

import java.util.List;

/**
 * The live markets offered for a sport, posted by the live view model when the market selector
 * should show them.
 */
public final class MarketsSelection {
    public List markets;
    public long sportId;
    /** Markets of the second column; used only for sport id 1. */
    public List secondaryMarkets;

    public MarketsSelection() {
    }

    /** Markets, the second-column markets (or null) and the sport they belong to. */
    public MarketsSelection(List markets, List secondaryMarkets, long sportId) {
        this.markets = markets;
        this.secondaryMarkets = secondaryMarkets;
        this.sportId = sportId;
    }
}
