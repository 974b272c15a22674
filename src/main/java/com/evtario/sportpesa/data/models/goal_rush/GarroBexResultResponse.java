/*
 * Wraps the list of bet results for a Goal Rush result reply; getBets returns the stored list
 * itself, possibly null, without copying it.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.util.List;

public final class GarroBexResultResponse {

    private List<GarroBexResultBetResponse> bets;

    public final List<GarroBexResultBetResponse> getBets() {
        return this.bets;
    }

    public final void setBets(List<GarroBexResultBetResponse> bets) {
        this.bets = bets;
    }
}
