/*
 * Pairs an event id with a list of selection strings for it; the constructor and setters store the
 * given list reference itself, so later changes to that list show through getSelection.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.List;

public final class Jp2020HighlightEvent {
    private String eventId;
    private List<String> selection;

    public Jp2020HighlightEvent(String eventId, List<String> selection) {
        this.eventId = eventId;
        this.selection = selection;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final List<String> getSelection() {
        return this.selection;
    }

    public final void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public final void setSelection(List<String> selection) {
        this.selection = selection;
    }
}
