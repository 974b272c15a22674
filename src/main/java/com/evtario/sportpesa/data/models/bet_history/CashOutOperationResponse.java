/*
 * Pairs the current cash-out option with a new one; both are CashOutOperation values and either
 * may be null. The getters and setters let Parceler's BEAN mode copy both of them.
 */
package com.evtario.sportpesa.data.models.bet_history;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class CashOutOperationResponse {

    private CashOutOperation CurrentOption;
    private CashOutOperation NewOption;

    public final CashOutOperation getCurrentOption() {
        return this.CurrentOption;
    }

    public final CashOutOperation getNewOption() {
        return this.NewOption;
    }

    public final void setCurrentOption(CashOutOperation operation) {
        this.CurrentOption = operation;
    }

    public final void setNewOption(CashOutOperation operation) {
        this.NewOption = operation;
    }
}
