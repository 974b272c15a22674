/*
 * Holds one account balance, its bonus balance and a currency code; the getters pass each field
 * through StringUtils helpers instead of returning it raw, and only balance can be replaced
 * afterwards.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.common.format.Decimals;

import app.util.StringUtils;

import java.math.BigDecimal;

public final class BalanceResponse {
    private BigDecimal balance;
    private BigDecimal bonusBalance;
    private String currency;

    public final BigDecimal getBalance() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orZero(this.balance);
    }

    public final BigDecimal getBonusBalance() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orZero(this.bonusBalance);
    }

    public final String getCurrency() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orEmpty(this.currency);
    }

    /**
     * This is the only setter, since bonusBalance and currency have none here.
     */
    public final void setBalance(BigDecimal bigDecimal) { this.balance = bigDecimal; }
}
