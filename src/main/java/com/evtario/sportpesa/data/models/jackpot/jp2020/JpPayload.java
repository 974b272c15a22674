/*
 * Wraps one jackpot payload entry, made of an active jackpot, an event, a height and a type, and
 * its getters substitute defaults when a value is missing. Only the event has a setter here.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import kotlin.jvm.internal.Intrinsics;

public final class JpPayload {
    private Jp2020Active activeJackpot;
    private Jp2020Event event;
    private Float height;
    private String type;

    /**
     * With no active jackpot the count is 0.
     */
    public final int getActiveBetsCount() {
        Jp2020Active jp2020Active = this.activeJackpot;
        return jp2020Active != null ? jp2020Active.getActiveBetsCount() : 0;
    }

    public final Jp2020Event getEvent() {
        return this.event;
    }

    /**
     * A null height becomes 0.0f, boxed back into a Float, so this never returns null.
     */
    public final Float getHeight() {
        BigDecimal zero = Decimals.ZERO;
        Float height = this.height;
        return height != null ? height.floatValue() : 0.0f;
    }

    /**
     * Gives an empty string when there is no active jackpot, but an active jackpot whose id is
     * null fails the checkNotNull.
     */
    public final String getJpId() {
        String id;
        Jp2020Active jp2020Active = this.activeJackpot;
        if (jp2020Active != null) {
            id = jp2020Active.getId();
            Intrinsics.checkNotNull(id);
        } else {
            id = "";
        }
        return id;
    }

    /**
     * The stored type is passed through nullToEmpty before it is returned.
     */
    public final String getType() {
        BigDecimal zero = Decimals.ZERO;
        String type = this.type;
        return StringUtils.nullToEmpty(type);
    }

    public final void setEvent(Jp2020Event jp2020Event) {
        this.event = jp2020Event;
    }
}
