/*
 * Holds one live bet for a shared bet slip. The constructor sets the live event, market and
 * selection together with the parent's id, status, type and uuid, and the accessors read or
 * replace each field directly.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

/**
 * A live bet prepared for sharing. It uses the live event, market and selection types rather than
 * the pre-match ones, so it cannot stand in for JalveDorShareBetsPreMatch.
 */
public final class JalveDorShareBetsLive extends JalveDorShareBetsParent {

    /**
     * Each of the three live fields is stored exactly as passed, with no null check.
     */
    private LiveEvent event;
    private LiveMarket market;
    private LiveSelection selection;

    public JalveDorShareBetsLive(long eventId,
                         LiveEvent event,
                         LiveMarket market,
                         LiveSelection selection,
                         String status,
                         String type,
                         String uuid) {
        // The long id is boxed to a Long in the parent's Object field, so getEventId() returns a
        // Long for live bets.
        setEventId(eventId);
        this.event = event;
        this.market = market;
        this.selection = selection;
        setStatus(status);
        setType(type);
        setUuid(uuid);
    }

    public final LiveEvent getEvent() {
        return event;
    }

    public final LiveMarket getMarket() {
        return market;
    }

    public final LiveSelection getSelection() {
        return selection;
    }

    public final void setEvent(LiveEvent liveEvent) {
        this.event = liveEvent;
    }

    public final void setMarket(LiveMarket liveMarket) {
        this.market = liveMarket;
    }

    public final void setSelection(LiveSelection liveSelection) {
        this.selection = liveSelection;
    }
}
