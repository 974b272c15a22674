/*
 * Holds one non-null JP2020SelectedEvents in a private final field that has no getter or setter.
 */
package com.evtario.sportpesa.data.params.jackpot2020;

import kotlin.jvm.internal.Intrinsics;

public final class JP2020PayloadParams {

    private final JP2020SelectedEvents selectedEvents;

    public JP2020PayloadParams(JP2020SelectedEvents selectedEvents) {
        Intrinsics.checkNotNullParameter(selectedEvents, "selectedEvents");
        this.selectedEvents = selectedEvents;
    }
}
