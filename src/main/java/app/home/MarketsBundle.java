/*
 * Immutable holder grouping two Markets objects, a sections list and a timestamp; every field is
 * final and set once by the constructor.
 */
package app.home;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

public final class MarketsBundle {
    public final Markets markets;
    public final Markets otherMarkets;
    public final List sections;
    public final long timestamp;

    public MarketsBundle(Markets markets, Markets otherMarkets, List sections, long timestamp) {
        this.markets = markets;
        this.otherMarkets = otherMarkets;
        this.sections = sections;
        this.timestamp = timestamp;
    }
}
