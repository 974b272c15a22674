/*
 * Mutable holder of an amount as BigDecimal and a combination count. Getters pass each field
 * through the Defaults helper of matching type, while setters store values unchanged, including
 * null.
 */
package com.evtario.sportpesa.data.models.bet_history;

import util.Defaults;

import java.math.BigDecimal;

public final class SubcategoryJp {
    private BigDecimal amount;
    private Long numberOfCombinations;

    public final BigDecimal getAmount() {
        return Defaults.defaultBigDecimal(this.amount);
    }

    public final Long getNumberOfCombinations() {
        return Defaults.defaultLong(this.numberOfCombinations);
    }

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final void setNumberOfCombinations(Long numberOfCombinations) {
        this.numberOfCombinations = numberOfCombinations;
    }
}
