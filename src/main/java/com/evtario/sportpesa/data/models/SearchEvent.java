/*
 * Search result split into live and prematch maps keyed by string, each value grouping a Sport
 * with its events. Live entries hold LiveEvent lists and prematch entries hold Match lists. The
 * outer class only exposes the two maps, while the inner classes are mutable holders with getters
 * and setters. Both inner classes are non-static, so creating one requires an enclosing
 * SearchEvent instance.
 */
package com.evtario.sportpesa.data.models;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;
import java.util.Map;

public final class SearchEvent {
    private Map<String, LiveMatch> live;
    private Map<String, PreMatch> prematch;

    public final class LiveMatch {
        private Sport sport;
        private List<LiveEvent> events;

        public final Sport getSport() {
            return this.sport;
        }

        public final void setSport(Sport sport) {
            this.sport = sport;
        }

        public final List<LiveEvent> getEvents() {
            return this.events;
        }

        public final void setEvents(List<LiveEvent> events) {
            this.events = events;
        }
    }

    public final class PreMatch {
        private Sport sport;
        private List<Match> events;

        public final Sport getSport() {
            return this.sport;
        }

        public final void setSport(Sport sport) {
            this.sport = sport;
        }

        public final List<Match> getEvents() {
            return this.events;
        }

        public final void setEvents(List<Match> events) {
            this.events = events;
        }
    }

    public final Map<String, LiveMatch> getLive() {
        return this.live;
    }

    public final Map<String, PreMatch> getPrematch() {
        return this.prematch;
    }
}
