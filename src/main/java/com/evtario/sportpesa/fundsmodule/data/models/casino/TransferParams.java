/*
 * Mutable request body naming an amount and the source and destination wallets. FundsCasinoAPI
 * sends this same type to both the transfer and the transfer simulation endpoints, so one instance
 * can serve both calls.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

import java.math.BigDecimal;

public final class TransferParams {
    private BigDecimal amount;
    private String from;
    private String to;

    public TransferParams(BigDecimal amount, String from, String to) {
        this.amount = amount;
        this.from = from;
        this.to = to;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getTo() {
        return this.to;
    }

    public final void setAmount(BigDecimal bigDecimal) {
        this.amount = bigDecimal;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final void setTo(String to) {
        this.to = to;
    }
}
