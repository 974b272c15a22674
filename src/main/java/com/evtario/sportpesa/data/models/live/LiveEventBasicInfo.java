/*
 * Keeps an event's id, state and paused flag, and derives a status text from the state's current
 * phase, empty when there is no state.
 */
package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

public final class LiveEventBasicInfo {

    private Long id;
    private State state;

    private Boolean isPaused;

    public final Long getId() {
        return StringUtils.orZero(id);
    }

    public final State getState() {
        return state;
    }

    public final void setState(State state) {
        this.state = state;
    }

    /**
     * Returns the stored Boolean as is, so it may be null.
     */
    public final Boolean isPaused() {
        return isPaused;
    }

    public final String getStatus() {
        return state != null ? String.valueOf(state.getCurrentEventPhase()) : "";
    }
}
