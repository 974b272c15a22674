/*
 * Pairs a casino BalanceResponse with a sportsbook one; neither is initialized here, so either
 * getter may return null.
 */
package com.evtario.sportpesa.commonmodule.data.models;

public final class BalancesResponse {
    private BalanceResponse casino;
    private BalanceResponse sportsbook;

    public final BalanceResponse getCasino() { return this.casino; }
    public final BalanceResponse getSportsbook() { return this.sportsbook; }
}
