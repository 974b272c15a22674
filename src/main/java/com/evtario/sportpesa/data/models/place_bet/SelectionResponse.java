/*
 * Wraps a list of Competitor entries, returned as stored with no null substitution.
 */
package com.evtario.sportpesa.data.models.place_bet;

import com.evtario.sportpesa.data.models.match.Competitor;

import java.util.List;

public final class SelectionResponse {
    private List<Competitor> competitors;

    public final List<Competitor> getCompetitors() {
        return this.competitors;
    }
}
