/*
 * Compares a stored LiveMarket with another under one of three rules chosen by kind and returns a
 * Boolean, so it can serve as a stream predicate. marketType holds the value the rules branch on,
 * and mergeMarkets passes its sport id there. Kinds 0 and 1 apply the same identity test, while
 * any other kind applies the rule mergeMarkets uses to pick suspended placeholders.
 */
package app.live;

import com.evtario.sportpesa.data.models.live.LiveMarket;

public final class MarketMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long marketType;
    public final LiveMarket market;

    public MarketMatcher(long marketType, LiveMarket market, int kind) {
        super(1);
        this.kind = kind;
        this.marketType = marketType;
        this.market = market;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LiveMarket liveMarket = (LiveMarket) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveMarket, "other");
                LiveMarket liveMarket2 = this.market;
                long type = this.marketType;
                boolean matches = true;
                // For 4, 10 or 16, the markets must share an id, per isSameId, and a sequence; for
                // any other value, isSameId alone decides. For example, type 4 with the same id
                // and sequences 1 and 2 gives false.
                if (type == 4 || type == 10 || type == 16) {
                    if (!liveMarket2.isSameId(liveMarket) || !kotlin.jvm.internal.Intrinsics.areEqual(liveMarket2.getSequence(), liveMarket.getSequence())) {
                        matches = false;
                    }
                } else if (!liveMarket2.isSameId(liveMarket)) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 1:
                LiveMarket liveMarket3 = (LiveMarket) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveMarket3, "other");
                LiveMarket liveMarket4 = this.market;
                long type2 = this.marketType;
                boolean matches2 = true;
                // The same test as kind 0, applied by the second UniqueMarketFilter direction.
                if (type2 == 4 || type2 == 10 || type2 == 16) {
                    if (!liveMarket4.isSameId(liveMarket3) || !kotlin.jvm.internal.Intrinsics.areEqual(liveMarket4.getSequence(), liveMarket3.getSequence())) {
                        matches2 = false;
                    }
                } else if (!liveMarket4.isSameId(liveMarket3)) {
                    matches2 = false;
                }
                return Boolean.valueOf(matches2);
            default:
                LiveMarket liveMarket5 = (LiveMarket) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveMarket5, "difference");
                LiveMarket liveMarket6 = this.market;
                long type3 = this.marketType;
                boolean matches3 = false;
                // For 1 or 2, ids must be equal and special values equal ignoring case, with two
                // null special values counting as equal under Kotlin's equals. Otherwise, ids and
                // sequences must both be equal, compared null-safely.
                if (type3 == 1 || type3 == 2) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(liveMarket6.getId(), liveMarket5.getId()) && kotlin.text.StringsKt.equals(liveMarket6.getSpecialValue(), liveMarket5.getSpecialValue(), true)) {
                        matches3 = true;
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(liveMarket6.getId(), liveMarket5.getId()) && kotlin.jvm.internal.Intrinsics.areEqual(liveMarket6.getSequence(), liveMarket5.getSequence())) {
                    matches3 = true;
                }
                return Boolean.valueOf(matches3);
        }
    }
}
