/*
 * Carries a live event update: id, sport, status, paused flag, state and update time. Getters
 * return stored values unchanged, so the boxed id and paused can be null, while sportId defaults
 * to 0.
 */
package com.evtario.sportpesa.data.models.live;

public final class EventUpdateResponse {

    private Long id;
    private int sportId;
    private String status;
    private Boolean paused;
    private State state;
    private String updateTime;

    public Long getId() {
        return this.id;
    }

    public Boolean getPaused() {
        return this.paused;
    }

    public int getSportId() {
        return sportId;
    }

    public State getState() {
        return this.state;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }
}
