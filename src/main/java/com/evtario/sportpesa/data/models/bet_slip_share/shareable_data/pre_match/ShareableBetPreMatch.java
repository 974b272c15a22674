/*
 * Plain data holder for one shared pre-match bet: its type, event id, Selection, Market and Match
 * event. ShareableBetPreMatch$$Parcelable builds it through the no-argument constructor and
 * reaches each field by its string name, so field names cannot change on their own. Getters return
 * fields as stored, except getCountry and getType, which go through StringUtils.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel
public final class ShareableBetPreMatch {
    private String type;
    private Long eventId;
    private Selection selection;
    private Market market;

    private Match event;

    /**
     * Despite its name, getCountry returns eventId converted to a primitive long by
     * StringUtils.toLong; a null eventId yields whatever that helper returns.
     */
    public final long getCountry() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.toLong(this.eventId);
    }

    public final Match getEvent() {
        // The event is a Match, the pre-match counterpart of the live bet's LiveEvent.
        return event;
    }

    public final Long getEventId() { return eventId; }

    public final Market getMarket() {
        return this.market;
    }

    public final Selection getSelection() {
        return this.selection;
    }

    /**
     * type reaches callers through StringUtils.nonNull, while the parcel wrapper carries the raw
     * field.
     */
    public final String getType() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.nonNull(this.type);
    }

    public final void setEvent(Match match) {
        this.event = match;
    }

    public final void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public final void setMarket(Market market) {
        this.market = market;
    }

    public final void setSelection(Selection selection) {
        this.selection = selection;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
