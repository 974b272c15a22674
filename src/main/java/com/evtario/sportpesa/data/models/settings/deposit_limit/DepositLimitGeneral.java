/*
 * Holds two deposit-limit records side by side, a current one and a previous one, each a
 * DepositLimitIOM that callers read and replace through plain getters and setters.
 */
package com.evtario.sportpesa.data.models.settings.deposit_limit;

public final class DepositLimitGeneral {

    private DepositLimitIOM currentValue;
    private DepositLimitIOM lastValue;

    public final DepositLimitIOM getCurrentValue() {
        return currentValue;
    }

    public final DepositLimitIOM getLastValue() {
        return lastValue;
    }

    public final void setCurrentValue(DepositLimitIOM currentValue) {
        this.currentValue = currentValue;
    }

    public final void setLastValue(DepositLimitIOM lastValue) {
        this.lastValue = lastValue;
    }

}
