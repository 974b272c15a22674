/*
 * Immutable pair of a long odd and a string coef, both fixed at construction.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.common.format.Decimals;
import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleBet {
    private final String coef;
    private final long odd;

    public SimpleBet(long odd, String coef) {
        // A null coef throws here through Kotlin's parameter check, so an instance never holds a
        // null coef; getOdd returns the primitive directly.
        Intrinsics.checkNotNullParameter(coef, "coef");
        this.odd = odd;
        this.coef = coef;
    }

    public final String getCoef() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.coef);
    }

    public final long getOdd() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return odd;
    }
}
