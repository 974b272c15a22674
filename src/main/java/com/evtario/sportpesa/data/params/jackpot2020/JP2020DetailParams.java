/*
 * Builds the action and payload structure for a jackpot selection. The constructor nests jackpotId
 * and events into a JP2020SelectedEvents inside a JP2020PayloadParams, so callers pass flat
 * strings and get the nested object.
 */
package com.evtario.sportpesa.data.params.jackpot2020;

import kotlin.jvm.internal.Intrinsics;

public final class JP2020DetailParams {

    private final String action;
    private final JP2020PayloadParams payload;

    public JP2020DetailParams(String action, String jackpotId, String events) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(jackpotId, "jackpotId");
        Intrinsics.checkNotNullParameter(events, "events");
        this.action = action;
        this.payload = new JP2020PayloadParams(new JP2020SelectedEvents(jackpotId, events));
    }

    public final String getAction() {
        return this.action;
    }

    public final JP2020PayloadParams getPayload() {
        return this.payload;
    }
}
