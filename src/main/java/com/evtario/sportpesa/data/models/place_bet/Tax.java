/*
 * Holds one tax entry with a percentage, a type code and an amount, each read through a
 * StringUtils safe helper.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.common.format.Decimals;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class Tax {
    private Double percentage;
    private String type;
    private BigDecimal value;

    public final Double getPercentage() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDouble(this.percentage);
    }

    public final String getType() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        String s2 = this.type;
        if (s2 != null) {
            // Lowercasing with Locale.ROOT gives the same result on every device locale, so a type
            // of "EXCISE_TAX" becomes "excise_tax" and matches PlaceLiveBetResponse's exact check.
            // A null type skips this step and goes straight to safeString.
            s2 = s2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(s2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        String s1 = s2;
        return StringUtils.safeString(s1);
    }

    public final BigDecimal getValue() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDecimal(this.value);
    }
}
