package com.evtario.sportpesa.data.params.jackpot2020;

import up.i_2;

/**
 * Has no getter for selectedEvents.
 */
public final class JP2020PayloadParams {

    private final JP2020SelectedEvents selectedEvents;

    public JP2020PayloadParams(JP2020SelectedEvents selectedEvents) {
        i_2.h(selectedEvents, "selectedEvents");
        this.selectedEvents = selectedEvents;
    }
}
