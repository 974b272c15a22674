/*
 * Plain holder for a shared set of live bets, with a country and a type. ShareableLive$$Parcelable
 * fills and reads it by field name, so renaming a field breaks that wrapper. getCountry and
 * getType route their fields through StringUtils.nonNull. getBets returns the stored list itself,
 * which is null after a parcel that carried a -1 count.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel
public final class ShareableLive {
    private List<ShareableBetLive> bets;
    private String country;
    private String type;

    public final List<ShareableBetLive> getBets() {
        // The list is returned by reference, so changes made by a caller alter this object's bets.
        return bets;
    }

    public final String getCountry() {
        BigDecimal zero = Decimals.ZERO;
        // Like getType, this hands callers the StringUtils.nonNull form, while the parcel wrapper
        // keeps the raw value.
        return StringUtils.nonNull(this.country);
    }

    public final String getType() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.nonNull(this.type);
    }

    public final void setBets(List<ShareableBetLive> bets) {
        this.bets = bets;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
