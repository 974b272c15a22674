/*
 * Holds a jackpot's id, its status and its list of JackpotEvent entries, with a setter for each of
 * the three. The id and status getters go through StringUtils.orEmpty. getEvents returns the list
 * as stored, which is null until setEvents is called.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class JackpotDraveNorDetails {

    private List<JackpotEvent> events;
    private String jackpotId;
    private String jackpotStatus;

    /**
     * No helper is applied, so callers must handle a null list.
     */
    public final List<JackpotEvent> getEvents() {
        return this.events;
    }

    public final String getJackpotId() {
        String value = this.jackpotId;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getJackpotStatus() {
        String value = this.jackpotStatus;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final void setEvents(List<JackpotEvent> events) {
        this.events = events;
    }

    public final void setJackpotId(String jackpotId) {
        this.jackpotId = jackpotId;
    }

    public final void setJackpotStatus(String jackpotStatus) {
        this.jackpotStatus = jackpotStatus;
    }
}
