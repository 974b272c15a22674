/*
 * Immutable pairing of a sport id with its list of Market entries. The list must be non-null and
 * is stored and returned as the same reference, so changes a caller makes to that list are visible
 * here.
 */
package com.evtario.sportpesa.data.models;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Markets {
    private final int sportId;
    private final List<Market> markets;

    public Markets(int sportId, List<Market> markets) {
        Intrinsics.checkNotNullParameter(markets, "markets");
        this.sportId = sportId;
        this.markets = markets;
    }

    public final List<Market> getMarkets() {
        return this.markets;
    }

    public final int getSportId() {
        return this.sportId;
    }
}
