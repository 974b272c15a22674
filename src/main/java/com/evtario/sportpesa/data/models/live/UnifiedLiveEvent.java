/*
 * Pairs an int event id with its list of LiveMarket entries, exposed through getters only.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

public final class UnifiedLiveEvent {

    private int eventId;
    private List<LiveMarket> markets;

    public final int getEventId() {
        return eventId;
    }

    public final List<LiveMarket> getMarkets() {
        return markets;
    }

}
