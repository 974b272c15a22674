/*
 * Holds one transaction record. The getters pass amount, description and refID through
 * StringUtils.orEmpty, and balance and trxType through StringUtils.orZero. dateTime is returned
 * unchanged.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

/**
 * Model class for transaction
 */
public final class TransactionResponse {

    /**
     * Stored as a BigDecimal, not a date type; the getter does no conversion.
     */
    private BigDecimal dateTime;
    private String refID;
    private String description;
    private BigDecimal balance;
    /**
     * A boxed Integer, so the field itself can be null before getTrxType passes it through orZero.
     */
    private Integer trxType;
    private String amount;

    public final BigDecimal getDateTime() {
        return dateTime;
    }

    public final String getAmount() {
        BigDecimal defaultValue = Decimals.DEFAULT;
        return StringUtils.orEmpty(amount);
    }

    public final String getDescription() {
        BigDecimal defaultValue = Decimals.DEFAULT;
        return StringUtils.orEmpty(description);
    }

    public final BigDecimal getBalance() {
        BigDecimal defaultValue = Decimals.DEFAULT;
        return StringUtils.orZero(balance);
    }

    public final String getRefID() {
        BigDecimal defaultValue = Decimals.DEFAULT;
        return StringUtils.orEmpty(refID);
    }

    public final Integer getTrxType() {
        BigDecimal defaultValue = Decimals.DEFAULT;
        return StringUtils.orZero(trxType);
    }
}
