/*
 * Holds an on/off flag plus an optional numeric value, boxed so it can be null.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

public final class BasicConfigResponse {
    private boolean isEnabled;
    private Double value;

    public final Double getValue() {
        return value;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }
}
