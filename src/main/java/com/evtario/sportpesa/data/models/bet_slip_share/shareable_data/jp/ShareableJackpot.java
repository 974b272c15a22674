package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

import org.parceler.Parcel;

/**
 * A shareable jackpot holding country, type and its bets. country and type go through
 * StringUtils.orEmpty on read, while bets is returned as stored and may be null.
 */
@Parcel
public final class ShareableJackpot {

    private String country;
    private String type;
    private List<ShareableBetJp> bets;

    /**
     * Constructor used by the {@link Parcel} library.
     */
    public ShareableJackpot() {
    }

    /**
     * @return List of {@link ShareableBetJp}
     */
    public final List<ShareableBetJp> getBets() {
        return bets;
    }

    public final String getCountry() {
        // the shared decimal constant is read but not used
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.orEmpty(country);
    }

    public final String getType() {
        // the shared decimal constant is read but not used
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.orEmpty(type);
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes show through
     * getBets.
     */
    public final void setBets(List<ShareableBetJp> bets) {
        this.bets = bets;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
