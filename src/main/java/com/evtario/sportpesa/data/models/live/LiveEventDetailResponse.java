/*
 * Pairs one LiveEvent with a list of LiveMarket objects; both getters return the stored
 * references, which may be null.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

public final class LiveEventDetailResponse {
    private LiveEvent event;
    private List<LiveMarket> markets;

    public final LiveEvent getEvent() {
        return this.event;
    }

    public final List<LiveMarket> getMarkets() {
        return this.markets;
    }
}
