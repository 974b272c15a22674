/*
 * Carries a jackpot id and an events string, both required to be non-null. getJackpotId passes the
 * id through StringUtils.normalize, while getEvents returns the events string exactly as stored.
 */
package com.evtario.sportpesa.data.params.jackpot2020;

import app.util.StringUtils;

import app.common.format.Decimals;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class JP2020SelectedEvents {

    private final String jackpotId;
    private final String events;

    public JP2020SelectedEvents(String jackpotId, String events) {
        Intrinsics.checkNotNullParameter(jackpotId, "jackpotId");
        Intrinsics.checkNotNullParameter(events, "events");
        this.jackpotId = jackpotId;
        this.events = events;
    }

    public final String getEvents() {
        return this.events;
    }

    public final String getJackpotId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.jackpotId);
    }
}
