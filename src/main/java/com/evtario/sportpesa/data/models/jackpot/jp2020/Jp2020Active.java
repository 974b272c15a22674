/*
 * Represents an active jackpot; getActiveBetsCount tallies its events that are still open.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.util.StringUtils;

import java.util.List;

public final class Jp2020Active {

    private Long humanId;
    private String id;
    private String bettingStatus;
    private List<Jp2020Event> events;

    /**
     * If events fails the isNotEmpty check the loop is skipped and the count is 0. Example:
     * statuses Open, Closed and null give 2, since only the exact string Closed is excluded.
     */
    public final int getActiveBetsCount() {
        int count = 0;

        if (StringUtils.isNotEmpty(events)) {
            for (Jp2020Event event : events) {
                if (!event.isEventClosed()) {
                    count++;
                }
            }
        }
        return count;
    }


    public final String getId() {
        return StringUtils.nonNullString(this.id);
    }
}
