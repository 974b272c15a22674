/*
 * Holds one jackpot bet for sharing: a market, a list of selections, a single selection, an event
 * as both a Match and a Jp2020Match field, plus type and uuid strings. Getters and setters give
 * plain access, while ShareableBetJp$$Parcelable reads and writes the fields directly by name.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.match.Match;

import java.math.BigDecimal;
import java.util.List;

import org.parceler.Parcel;

import app.common.format.Decimals;

@Parcel
public final class ShareableBetJp {

    /**
     * These field names are used as strings by ShareableBetJp$$Parcelable, so renaming any of them
     * must be matched there.
     */
    private Market market;
    private List<Selection> selections;
    private Match eventJp;
    private Selection selection;
    private Jp2020Match eventJp2020;
    private String type;
    private String uuid;

    /**
     * Constructor used by the {@link Parcel} library.
     */
    public ShareableBetJp() {
    }

    public final Match getEventJp() {
        return eventJp;
    }

    public final Jp2020Match getEventJp2020() {
        return eventJp2020;
    }

    /**
     * Derives the jackpot type from the market's getIdObj value, giving an empty string when no
     * market is set; it is separate from getType, which reads the type field.
     */
    public final String getJackpotType() {
        return market != null ? market.getIdObj() : "";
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

    public final String getType() {
        // the shared decimal constant is read but not used
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        // Only type goes through StringUtils.orEmpty here; getUuid and the object getters return
        // their fields as stored, null included.
        return StringUtils.orEmpty(type);
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setEventJp(Match eventJp) {
        this.eventJp = eventJp;
    }

    public final void setEventJp2020(Jp2020Match eventJp2020) {
        this.eventJp2020 = eventJp2020;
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

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
