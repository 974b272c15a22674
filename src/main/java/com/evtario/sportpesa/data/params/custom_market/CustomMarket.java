/*
 * Reduces either a Market or a LiveMarket to three values: id, column and special value. It fails
 * with an exception when a needed value is null.
 */
package com.evtario.sportpesa.data.params.custom_market;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import kotlin.jvm.internal.Intrinsics;

public final class CustomMarket {

    private final long id;
    private final int column;
    private final double specValue;

    public CustomMarket(Market market) {
        Intrinsics.checkNotNullParameter(market, "m");
        Long id = market.getId();
        Intrinsics.checkNotNull(id);
        this.id = id.longValue();
        Integer column = market.getColumn();
        Integer resolvedColumn;
        // A column of exactly 0 falls back to inColumn, and a null or non-zero column is kept. For
        // example, column 0 with inColumn 3 gives 3, and column 2 gives 2. A null column reaches
        // the null check below and throws.
        if (column == null || column.intValue() != 0) {
            resolvedColumn = market.getColumn();
        } else {
            resolvedColumn = market.getInColumn();
        }
        Intrinsics.checkNotNull(resolvedColumn);
        this.column = resolvedColumn.intValue();
        Double specValue = market.getSpecValue();
        Intrinsics.checkNotNull(specValue);
        this.specValue = specValue.doubleValue();
    }

    public CustomMarket(LiveMarket liveMarket) {
        Intrinsics.checkNotNullParameter(liveMarket, "m");
        Long id = liveMarket.getId();
        Intrinsics.checkNotNull(id);
        this.id = id.longValue();
        Integer inColumn = liveMarket.getInColumn();
        Integer resolvedColumn;
        // The live variant reverses the priority: inColumn is preferred, and column is used only
        // when inColumn is exactly 0.
        if (inColumn == null || inColumn.intValue() != 0) {
            resolvedColumn = liveMarket.getInColumn();
        } else {
            resolvedColumn = liveMarket.getColumn();
        }
        Intrinsics.checkNotNull(resolvedColumn);
        this.column = resolvedColumn.intValue();
        // Unlike the Market constructor, no null check guards this value; it comes straight from
        // getSpecialValueAsDouble as a primitive double.
        this.specValue = liveMarket.getSpecialValueAsDouble();
    }
}
