/*
 * Carries a Goal Rush prize reply: a message plus four BigDecimal amounts named prize, dailyPrize,
 * runUpNumber and runUpPrize. Each amount getter routes its field through
 * StringUtils.nonNullDecimal, while getMessage returns the raw string; setters store values
 * unchanged.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import app.util.StringUtils;

import java.math.BigDecimal;

public final class GarroBexPrize {

    private String message;
    private BigDecimal prize;
    private BigDecimal dailyPrize;
    private BigDecimal runUpNumber;
    private BigDecimal runUpPrize;

    public final BigDecimal getDailyPrize() {
        return StringUtils.nonNullDecimal(this.dailyPrize);
    }

    public final String getMessage() {
        return this.message;
    }

    public final BigDecimal getPrize() {
        return StringUtils.nonNullDecimal(this.prize);
    }

    /**
     * runUpNumber is typed BigDecimal like the money fields and gets the same nonNullDecimal
     * treatment; any conversion to a whole count is left to the caller.
     */
    public final BigDecimal getRunUpNumber() {
        BigDecimal value = StringUtils.nonNullDecimal(this.runUpNumber);
        return value;
    }

    public final BigDecimal getRunUpPrize() {
        BigDecimal value = StringUtils.nonNullDecimal(this.runUpPrize);
        return value;
    }

    public final void setDailyPrize(BigDecimal dailyPrize) {
        this.dailyPrize = dailyPrize;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPrize(BigDecimal prize) {
        this.prize = prize;
    }

    public final void setRunUpNumber(BigDecimal runUpNumber) {
        this.runUpNumber = runUpNumber;
    }

    public final void setRunUpPrize(BigDecimal runUpPrize) {
        this.runUpPrize = runUpPrize;
    }
}
