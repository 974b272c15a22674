/*
 * Holds one jackpot bet for a shared bet slip. It carries a pre-match event, its market, a single
 * selection, and lists of selections and uuids, on top of the id, status, type and uuid kept in
 * JalveDorShareBetsParent. The constructor fills both levels at once and writes the parent's
 * fields through its final setters. Every accessor reads or replaces a field directly, with no
 * checks.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JalveDorShareBetsJackpotMega extends JalveDorShareBetsParent {
    /**
     * Share type string for mega jackpot bets. The regular value, "jackpot", is the same string as
     * JalveDorShareContent.SHAREABLE_TYPE_JACKPOT.
     */
    public static final String SHARE_TYPE_JP_MEGA = "megajackpot";
    public static final String SHARE_TYPE_JP_REGULAR = "jackpot";
    /**
     * Single static Companion instance; the Companion class declares no members of its own.
     */
    public static final Companion Companion = new Companion(null);

    private Match event;
    private Market market;
    private Selection selection;
    /**
     * Kept as the reference passed in; nothing here ties its size to uuids or to the single
     * selection field.
     */
    private List<Selection> selections;
    private List<String> uuids;

    public JalveDorShareBetsJackpotMega(long eventId,
                                Match event,
                                Market market,
                                Selection selection,
                                List<Selection> selections,
                                List<String> uuids,
                                String status,
                                String type,
                                String uuid) {
        // The long id is boxed and stored in the parent's Object field, so getEventId() returns a
        // Long here: 42L comes back as Long 42.
        setEventId(eventId);
        this.event = event;
        this.market = market;
        this.selection = selection;
        this.selections = selections;
        this.uuids = uuids;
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

    public final List<Selection> getSelections() {
        return selections;
    }

    public final List<String> getUuids() {
        return uuids;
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

    public final void setSelections(List<Selection> selections) {
        this.selections = selections;
    }

    public final void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    /**
     * Empty holder; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
