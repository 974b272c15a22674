/*
 * Holds the result of a cash-out: a list of CashOutOperationResponse entries and an error, either
 * of which may be null. Getters and setters expose both fields, so Parceler's BEAN mode can copy
 * them.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class CashOutResponse {

    private List<CashOutOperationResponse> cashoutOperation;
    private CashOutError error;

    public final List<CashOutOperationResponse> getCashoutOperation() {
        return this.cashoutOperation;
    }

    public final CashOutError getError() {
        return this.error;
    }

    public final void setCashoutOperation(List<CashOutOperationResponse> cashoutOperation) {
        this.cashoutOperation = cashoutOperation;
    }

    public final void setError(CashOutError error) {
        this.error = error;
    }
}
