/*
 * Plain holder for a shared set of pre-match bets, with a country and a type.
 * ShareablePreMatch$$Parcelable fills and reads it through field names, so renaming a field breaks
 * that wrapper. getCountry and getType route their values through StringUtils.nonNull. getBets
 * returns the stored list itself, which is null when the parcel carried a -1 count.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel
public final class ShareablePreMatch {
    private List<ShareableBetPreMatch> bets;
    private String country;
    private String type;

    public final List<ShareableBetPreMatch> getBets() {
        // The list goes out by reference, so a caller's changes alter this object's bets.
        return bets;
    }

    public final String getCountry() {
        BigDecimal zero = Decimals.ZERO;
        // Callers get the StringUtils.nonNull form, while the parcel wrapper carries the raw
        // value.
        return StringUtils.nonNull(this.country);
    }

    public final String getType() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.nonNull(this.type);
    }

    public final void setBets(List<ShareableBetPreMatch> bets) {
        this.bets = bets;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
