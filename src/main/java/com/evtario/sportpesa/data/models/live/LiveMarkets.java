/*
 * Pairs a sport id with a list of live markets. The constructor rejects a null list through
 * Kotlin's null check, neither field can be reassigned afterwards, and getMarkets returns the
 * stored list itself.
 */
package com.evtario.sportpesa.data.models.live;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;
import kotlin.jvm.internal.Intrinsics;

public final class LiveMarkets {
    private final List<LiveMarket> markets;
    private final int sportId;

    public LiveMarkets(int sportId, List<LiveMarket> markets) {
        Intrinsics.checkNotNullParameter(markets, "markets");
        this.sportId = sportId;
        this.markets = markets;
    }

    public final List<LiveMarket> getMarkets() {
        return this.markets;
    }

    public final int getSportId() {
        BigDecimal decimal = Decimals.DEFAULT;
        return this.sportId;
    }
}
