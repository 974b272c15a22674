/*
 * Describes one selection's failure when a bet is placed: a PlaceBetError plus the event, market
 * and selection ids, the market status and the previous and new odds. Id and text getters go
 * through StringUtils safe helpers, while getError returns its field as stored.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.common.format.Decimals;
import app.util.StringUtils;

import java.math.BigDecimal;

public final class SelectionErrors {
    private PlaceLiveBetResponse.PlaceBetError error;
    private Long eventId;
    private Long marketId;
    private String marketStatus;
    private String newOdds;
    private String odds;
    private Long selectionId;
    private Integer sequence;

    public final PlaceLiveBetResponse.PlaceBetError getError() {
        return this.error;
    }

    public final Long getEventId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.eventId);
    }

    public final Long getMarketId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.marketId);
    }

    public final String getMarketStatus() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.marketStatus);
    }

    public final String getNewOdds() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.newOdds);
    }

    /**
     * Reads the field odds, while getNewOdds reads newOdds. Both are strings, so any numeric
     * comparison of the two needs parsing by the caller.
     */
    public final String getOldOdds() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.odds);
    }

    public final Long getSelectionId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.selectionId);
    }
}
