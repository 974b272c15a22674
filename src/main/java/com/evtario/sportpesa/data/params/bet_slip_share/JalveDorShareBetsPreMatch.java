/*
 * Holds one pre-match bet for a shared bet slip; the constructor sets the parent's id, status,
 * type and uuid through its setters and keeps event, market and selection as given.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;

/**
 * A pre-match bet prepared for sharing: one event, market and selection. It uses the same model
 * types as JalveDorShareBetsJackpotMega but has no selection or uuid lists.
 */
public final class JalveDorShareBetsPreMatch extends JalveDorShareBetsParent {
    /**
     * Plain references with no null checks; each setter below replaces one of them independently
     * of the others.
     */
    private Match event;
    private Market market;
    private Selection selection;

    public JalveDorShareBetsPreMatch(long eventId,
                             Match event,
                             Market market,
                             Selection selection,
                             String status,
                             String type,
                             String uuid) {
        // The long id is boxed and stored as a Long in the parent's Object field, so getEventId()
        // returns a Long.
        setEventId(eventId);
        this.event = event;
        this.market = market;
        this.selection = selection;
        setStatus(status);
        setType(type);
        setUuid(uuid);
    }

    public final Match getEvent() {
        return event;
    }

    public final Market getMarket() {
        return market;
    }

    public final Selection getSelection() {
        return selection;
    }

    public final void setEvent(Match match) {
        this.event = match;
    }

    public final void setMarket(Market market) {
        this.market = market;
    }

    public final void setSelection(Selection selection) {
        this.selection = selection;
    }
}
