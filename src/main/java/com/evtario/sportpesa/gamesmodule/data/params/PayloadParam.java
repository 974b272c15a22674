/*
 * Holds a single payload string that has a getter but no setter or constructor argument.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

public final class PayloadParam {
    private String payload;

    public final String getPayload() {
        return this.payload;
    }
}
