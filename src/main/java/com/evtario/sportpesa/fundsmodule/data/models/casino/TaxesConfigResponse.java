/*
 * Holds one nested setting: the casino excise tax flag and its optional value.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

public final class TaxesConfigResponse {
    private BasicConfigResponse casinoExciseTax;

    public final BasicConfigResponse getCasinoExciseTax() {
        return casinoExciseTax;
    }
}
