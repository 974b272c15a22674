/*
 * Acts as a stream filter that keeps a market only when no entry of the stored list matches it;
 * mergeMarkets uses it to collect markets present on only one side. Kind 0 tests with
 * MarketMatcher kind 0, and any other kind uses MarketMatcher kind 1. Both apply the same id and
 * sequence rule keyed on marketType.
 */
package app.live;

import com.evtario.sportpesa.data.models.live.LiveMarket;

import app.globalsearch.FunctionPredicate;


import java.util.List;

public final class UniqueMarketFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List markets;
    public final long marketType;

    public UniqueMarketFilter(List markets, long marketType, int kind) {
        super(1);
        this.kind = kind;
        this.markets = markets;
        this.marketType = marketType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LiveMarket liveMarket = (LiveMarket) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveMarket, "market1");
                // An empty stored list matches nothing, so every market passes.
                return this.markets.stream().noneMatch(new FunctionPredicate(new MarketMatcher(this.marketType, liveMarket, 0), 11));
            default:
                LiveMarket liveMarket2 = (LiveMarket) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveMarket2, "market2");
                return this.markets.stream().noneMatch(new FunctionPredicate(new MarketMatcher(this.marketType, liveMarket2, 1), 12));
        }
    }
}
