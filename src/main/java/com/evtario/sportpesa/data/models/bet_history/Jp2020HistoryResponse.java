/*
 * Holds one jackpot bet history entry: the short bet id, status, type, product and winner games,
 * plus nested Categories and JackpotDraveNorDetails. Its text getters go through
 * StringUtils.orEmpty. The two nested objects are returned as stored, so they are null when
 * absent.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class Jp2020HistoryResponse {

    /**
     * A public constant holding the text 20/20; nothing in this class compares against it.
     */
    public static final String JP2020_TYPE_JACKPOT = "20/20";
    /**
     * A single shared instance of the nested Companion, which holds nothing.
     */
    public static final Jp2020HistoryResponse.Companion Companion = new Jp2020HistoryResponse.Companion();
    private String betShortId;
    private String betStatus;
    private String betType;
    private Categories categories;
    private JackpotDraveNorDetails jackpot;
    private String product;
    private String winnerGames;

    public final String getBetShortId() {
        String value = this.betShortId;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getBetStatus() {
        String value = this.betStatus;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getBetType() {
        String value = this.betType;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final Categories getCategories() {
        return this.categories;
    }

    /**
     * Returned as stored, so callers must check for null before reading the jackpot's id, status
     * or events.
     */
    public final JackpotDraveNorDetails getJackpot() {
        return this.jackpot;
    }

    public final String getProduct() {
        String value = this.product;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getWinnerGames() {
        String value = this.winnerGames;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    /**
     * The constructor is private, so only the enclosing class can create an instance, and it does
     * so once, for the static field.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}
