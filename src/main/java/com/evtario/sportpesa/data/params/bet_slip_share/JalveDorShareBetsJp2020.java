/*
 * Holds one jackpot bet built on a Jp2020Match for a shared bet slip, with a market, one selection
 * and lists of selections and uuids. It mirrors JalveDorShareBetsJackpotMega field for field,
 * differing only in the event type and in taking the event id as a String. The constructor writes
 * the shared fields through the parent's setters and keeps its own fields as given.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JalveDorShareBetsJp2020 extends JalveDorShareBetsParent {
    /**
     * Type string for this bet kind, distinct from the "jackpot" and "megajackpot" values in
     * JalveDorShareBetsJackpotMega.
     */
    public static final String SHARE_TYPE_JP2020 = "multi";
    public static final Companion Companion = new Companion(null);
    private Jp2020Match event;
    private Market market;
    private Selection selection;
    private List<Selection> selections;
    private List<String> uuids;

    public JalveDorShareBetsJp2020(String eventId,
                           Jp2020Match event,
                           Market market,
                           Selection selection,
                           List<Selection> selections,
                           List<String> uuids,
                           String status,
                           String type,
                           String uuid) {
        // Unlike the other bet classes, the id here is a String, so code reading the parent's
        // Object id gets a String from this class and a Long from the other three.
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

    public final Jp2020Match getEvent() {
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

    public final void setEvent(Jp2020Match jp2020Match) {
        this.event = jp2020Match;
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
     * Companion with no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
