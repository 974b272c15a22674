/*
 * Result of a wallet-to-wallet transfer as decoded from FundsCasinoAPI.transferBetweenWallets.
 * Balances, tax, timestamp and id are all kept as strings. Each getter routes its field through a
 * StringUtils safe helper instead of returning the raw field, so the private fields are only read
 * through these helpers.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class TransferResponse {
    private String from_balance;
    private String message;
    private Boolean success;
    private String tax_applied;
    private String timestamp;
    private String to_balance;
    private String transaction_id;

    public final String getFrom_balance() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeString(this.from_balance);
    }

    public final String getMessage() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeString(this.message);
    }

    /**
     * success is a boxed Boolean that can hold null; what callers see in that case is decided by
     * StringUtils.safeBoolean alone.
     */
    public final Boolean getSuccess() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeBoolean(this.success);
    }

    public final String getTax_applied() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeString(this.tax_applied);
    }

    public final String getTimestamp() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeString(this.timestamp);
    }

    public final String getTo_balance() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeString(this.to_balance);
    }

    public final String getTransaction_id() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeString(this.transaction_id);
    }
}
