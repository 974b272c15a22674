/*
 * Builds the payload for sharing a bet slip. The bets list takes any mix of
 * JalveDorShareBetsParent subclasses, and getBets hands the same stored list back typed as the
 * parent. The list is held by reference, so a null list stays null and a caller's later edits show
 * through. The two constructors differ only in whether the jackpot prize and name are set.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Top-level payload for a shared bet slip. It carries the slip type, locale, country, currency,
 * user and timezone, plus a list of bets of any JalveDorShareBetsParent subtype.
 */
public final class JalveDorShareContent {
    public static final Companion Companion = new Companion(null);
    /**
     * Given in minutes: 300 minutes is five hours.
     */
    public static final int LIVE_EVENTS_EXPIRATION_IN_MINUTES = 300;
    public static final String SHAREABLE_STATUS_SELECTED = "selected";
    /**
     * Same string as JalveDorShareBetsJackpotMega.SHARE_TYPE_JP_REGULAR.
     */
    public static final String SHAREABLE_TYPE_JACKPOT = "jackpot";
    public static final String SHAREABLE_TYPE_LIVE = "live";
    public static final String SHAREABLE_TYPE_PREMATCH = "prematch";

    private String type;
    private String locale;
    private String country;
    private String currency;
    private Long user;
    // Gson writes each bet by its own class (event, market, selection) only under an unbounded element type.
    private List<?> bets;
    private String timezone;
    /**
     * Set only by the second constructor; with no getter or setter, this class offers no way to
     * read or change it afterwards.
     */
    private String jackpotPrize;
    private String jackpotName;

    /**
     * Leaves jackpotPrize and jackpotName null.
     */
    public JalveDorShareContent(String type,
                        String locale,
                        String country,
                        String currency,
                        Long user,
                        List<? extends JalveDorShareBetsParent> bets,
                        String timezone) {
        this.type = type;
        this.locale = locale;
        this.country = country;
        this.currency = currency;
        this.user = user;
        this.bets = bets;
        this.timezone = timezone;
    }

    /**
     * Same as the first constructor plus the two jackpot fields; timezone moves to last place,
     * after jackpotName, so positional String arguments must follow this order.
     */
    public JalveDorShareContent(String type,
                        String locale,
                        String country,
                        String currency,
                        Long user,
                        List<? extends JalveDorShareBetsParent> bets,
                        String jackpotPrize,
                        String jackpotName,
                        String timezone) {
        this.type = type;
        this.locale = locale;
        this.country = country;
        this.currency = currency;
        this.user = user;
        this.bets = bets;
        this.jackpotPrize = jackpotPrize;
        this.jackpotName = jackpotName;
        this.timezone = timezone;
    }

    public final List<JalveDorShareBetsParent> getBets() {
        // Unchecked cast of the stored list. The elements arrived as JalveDorShareBetsParent
        // subclasses through a constructor or setBets, so reading them as the parent type holds.
        // The returned list is the stored one, not a copy.
        return (List<JalveDorShareBetsParent>) this.bets;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final String getType() {
        return this.type;
    }

    public final Long getUser() {
        return this.user;
    }

    /**
     * Stores the caller's list reference; later changes to that list show through getBets.
     */
    public final void setBets(List<? extends JalveDorShareBetsParent> bets) {
        this.bets = bets;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    public final void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUser(Long user) {
        this.user = user;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
