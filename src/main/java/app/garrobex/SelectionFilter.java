/*
 * Filters model lists by one field per variant. Variants 0 and 1 match a selection type of 1 or 2.
 * Variants 4 to 7 match a live market multi-market order of 2, 3, 3 and 4, so variants 5 and 6
 * accept the same markets. Variants 2, 3 and the default keep competitors whose top-team flag is
 * exactly TRUE. The and, or and negate overrides defer to the Predicate interface defaults for
 * every variant, so composed filters behave like standard ones.
 */
package app.garrobex;

import com.evtario.sportpesa.data.models.goal_rush.GarroBexSelection;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.match.Competitor;


import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate with several tests, chosen by variant. Variants 0 and 1 take a GarroBexSelection, 4 to
 * 7 a LiveMarket, and 2, 3 and any other value a Competitor. Passing another type throws
 * ClassCastException.
 */
public final class SelectionFilter implements Predicate {
    /**
     * Set once at construction. It chooses the test that test applies to each element.
     */
    public final int variant;

    public SelectionFilter(int i) {
        this.variant = i;
    }

    public final Predicate and(Predicate predicate) {
        switch (this.variant) {
            default:
                return Predicate.super.and(predicate);
        }
    }

    public final Predicate negate() {
        switch (this.variant) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            case 6:
                return Predicate.super.negate();
            case 7:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    public final Predicate or(Predicate predicate) {
        switch (this.variant) {
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A null type or order yields false rather than throwing. For example, under variant 0 a
        // selection with type null returns false, type 2 returns false and type 1 returns true.
        int i = this.variant;
        boolean z = false;
        switch (i) {
            case 0:
                GarroBexSelection c = (GarroBexSelection) obj;
                Intrinsics.checkNotNullParameter(c, "c");
                Long type = c.getType();
                if (type != null && type.longValue() == 1) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                GarroBexSelection c2 = (GarroBexSelection) obj;
                Intrinsics.checkNotNullParameter(c2, "c");
                Long type2 = c2.getType();
                if (type2 != null && type2.longValue() == 2) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                // areEqual against Boolean.TRUE treats a null top-team flag as false, so only an
                // explicit TRUE passes.
                return Boolean.valueOf(Intrinsics.areEqual(((Competitor) obj).getTopTeam(), Boolean.TRUE));
            case 3:
                return Boolean.valueOf(Intrinsics.areEqual(((Competitor) obj).getTopTeam(), Boolean.TRUE));
            case 4:
                LiveMarket it = (LiveMarket) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The getter is tested for null twice, and a market with no order is rejected. For
                // example, order 2 passes variant 4 but fails variants 5 to 7, and order 4 passes
                // only variant 7.
                if (it.getMultiMarketOrder() != null) {
                    Integer multiMarketOrder = it.getMultiMarketOrder();
                    if (multiMarketOrder != null && multiMarketOrder.intValue() == 2) {
                        z = true;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 5:
                LiveMarket it2 = (LiveMarket) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                if (it2.getMultiMarketOrder() != null) {
                    Integer multiMarketOrder2 = it2.getMultiMarketOrder();
                    if (multiMarketOrder2 != null && multiMarketOrder2.intValue() == 3) {
                        z = true;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 6:
                LiveMarket it3 = (LiveMarket) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                if (it3.getMultiMarketOrder() != null) {
                    Integer multiMarketOrder3 = it3.getMultiMarketOrder();
                    if (multiMarketOrder3 != null && multiMarketOrder3.intValue() == 3) {
                        z = true;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 7:
                LiveMarket it4 = (LiveMarket) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                if (it4.getMultiMarketOrder() != null) {
                    Integer multiMarketOrder4 = it4.getMultiMarketOrder();
                    if (multiMarketOrder4 != null && multiMarketOrder4.intValue() == 4) {
                        z = true;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                Competitor competitor = (Competitor) obj;
                // A null competitor throws here from checkNotNull. Under variants 2 and 3 it
                // throws NullPointerException from getTopTeam instead.
                Intrinsics.checkNotNull(competitor);
                return Boolean.valueOf(Intrinsics.areEqual(competitor.getTopTeam(), Boolean.TRUE));
        }
    }
}
