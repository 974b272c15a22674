/*
 * Plain data holder for one shared live bet: its type, event id, live market, selection and event.
 * ShareableBetLive$$Parcelable uses the no-argument constructor and reaches these fields by their
 * string names, so renaming a field breaks parceling. Most getters return the raw field, but
 * getCountry and getType route their value through StringUtils first.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import app.util.StringUtils;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel
public final class ShareableBetLive {
    private String type;
    private Long eventId;
    private LiveMarket market;
    private LiveSelection selection;
    private LiveEvent event;

    /**
     * getCountry reads eventId, not a country, and turns it into a primitive long via
     * StringUtils.toLong; what a null eventId yields is decided by that helper.
     */
    public final long getCountry() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.toLong(this.eventId);
    }

    public final LiveEvent getEvent() { return this.event; }

    public final Long getEventId() { return this.eventId; }

    public final LiveMarket getMarket() {
        return this.market;
    }

    public final LiveSelection getSelection() {
        return this.selection;
    }

    /**
     * Callers get type through StringUtils.nonNull, while the parcel wrapper reads and writes the
     * raw field.
     */
    public final String getType() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.nonNull(this.type);
    }

    public final void setEvent(LiveEvent liveEvent) {
        this.event = liveEvent;
    }

    public final void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public final void setMarket(LiveMarket liveMarket) {
        this.market = liveMarket;
    }

    public final void setSelection(LiveSelection liveSelection) {
        this.selection = liveSelection;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
