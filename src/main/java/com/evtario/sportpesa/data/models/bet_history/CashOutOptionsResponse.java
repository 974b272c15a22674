/*
 * Holds the result of a cash-out options lookup: an attempt count, a list of operations and an
 * error. Unlike the response types beside it, it carries no Parceler annotation.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.ArrayList;
import java.util.List;

public final class CashOutOptionsResponse {

    /**
     * Boxed, so the value is null until a count is set.
     */
    private Integer attemptsToGetCancel;
    private List<CashOutOperation> cashoutOperation;
    private CashOutError error;

    /**
     * Because the list starts empty, getCashoutOperation returns non-null until
     * setCashoutOperation is given null.
     */
    public CashOutOptionsResponse() {
        this.cashoutOperation = new ArrayList<>();
    }

    public final Integer getAttemptsToGetCancel() {
        return this.attemptsToGetCancel;
    }

    public final List<CashOutOperation> getCashoutOperation() {
        return this.cashoutOperation;
    }

    public final CashOutError getError() {
        return this.error;
    }

    public final void setAttemptsToGetCancel(Integer attemptsToGetCancel) {
        this.attemptsToGetCancel = attemptsToGetCancel;
    }

    public final void setCashoutOperation(List<CashOutOperation> cashoutOperation) {
        this.cashoutOperation = cashoutOperation;
    }

    public final void setError(CashOutError error) {
        this.error = error;
    }
}
