/*
 * Holds the two market status strings, "open" and "closed", in a holder with a private constructor
 * and one shared INSTANCE.
 */
package com.evtario.sportpesa.data.models.live;

public final class LiveMarketStatuses {
    public static final String CLOSED = "closed";
    public static final LiveMarketStatuses INSTANCE = new LiveMarketStatuses();
    public static final String OPENED = "open";

    private LiveMarketStatuses() {
    }
}
