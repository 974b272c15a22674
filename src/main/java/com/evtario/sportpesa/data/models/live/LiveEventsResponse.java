/*
 * Holds a list of live events and a load-more flag. getEvents returns the list as stored, while
 * getLoadMore passes the raw flag through StringUtils.safeBoolean.
 */
package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class LiveEventsResponse {
    private List<LiveEvent> events;
    private Boolean loadMore;

    public final List<LiveEvent> getEvents() {
        return this.events;
    }

    public final Boolean getLoadMore() {
        BigDecimal decimal = Decimals.DEFAULT;
        return StringUtils.safeBoolean(this.loadMore);
    }
}
