/*
 * Holds one cash-out operation: a bet id, a type and three optional amounts. It has a no-argument
 * constructor and a getter and setter for each field, which BEAN serialization relies on. The
 * amounts are boxed Doubles, so null marks an absent value and must be checked before any
 * unboxing.
 */
package com.evtario.sportpesa.data.models.bet_history;

import org.parceler.Parcel;

/**
 * BEAN mode makes Parceler copy the state through the getters and setters, and those are the calls
 * CashOutOperation$$Parcelable makes.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class CashOutOperation {

    private String betId;
    private String cashoutType;
    private Double totalValueOperation;
    private Double valueOperation;
    private Double valueOperationTax;

    public final String getBetId() {
        return this.betId;
    }

    public final String getCashoutType() {
        return this.cashoutType;
    }

    public final Double getTotalValueOperation() {
        return this.totalValueOperation;
    }

    public final Double getValueOperation() {
        return this.valueOperation;
    }

    public final Double getValueOperationTax() {
        return this.valueOperationTax;
    }

    public final void setBetId(String betId) {
        this.betId = betId;
    }

    public final void setCashoutType(String cashoutType) {
        this.cashoutType = cashoutType;
    }

    public final void setTotalValueOperation(Double totalValueOperation) {
        this.totalValueOperation = totalValueOperation;
    }

    public final void setValueOperation(Double valueOperation) {
        this.valueOperation = valueOperation;
    }

    public final void setValueOperationTax(Double valueOperationTax) {
        this.valueOperationTax = valueOperationTax;
    }
}
