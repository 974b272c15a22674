/*
 * Holds five strings (boost, winnings, currency, hash and locale) in a mutable object whose
 * getters return the stored values unchanged. The constructor and every setter reject null, so
 * each field stays non-null for the object's whole life.
 */
package com.evtario.sportpesa.data.params.bet_spinner_share;

import kotlin.jvm.internal.Intrinsics;

public final class BetSpinnerShareParams {

    private String boost;
    private String winnings;
    private String currency;
    private String hash;
    private String locale;

    /**
     * Arguments come in the order boost, winnings, currency, hash, locale, which differs from the
     * alphabetical order of the getters. All five null checks run before any field is assigned, so
     * one null argument means no object is made.
     */
    public BetSpinnerShareParams(String boost, String winnings, String currency, String hash, String locale) {
        Intrinsics.checkNotNullParameter(boost, "boost");
        Intrinsics.checkNotNullParameter(winnings, "winnings");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.boost = boost;
        this.winnings = winnings;
        this.currency = currency;
        this.hash = hash;
        this.locale = locale;
    }

    public final String getBoost() {
        return this.boost;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getWinnings() {
        return this.winnings;
    }

    /**
     * Setters use the same non-null check as the constructor, so passing null here throws and the
     * old value stays in place.
     */
    public final void setBoost(String boost) {
        Intrinsics.checkNotNullParameter(boost, "<set-?>");
        this.boost = boost;
    }

    public final void setCurrency(String currency) {
        Intrinsics.checkNotNullParameter(currency, "<set-?>");
        this.currency = currency;
    }

    public final void setHash(String hash) {
        Intrinsics.checkNotNullParameter(hash, "<set-?>");
        this.hash = hash;
    }

    public final void setLocale(String locale) {
        Intrinsics.checkNotNullParameter(locale, "<set-?>");
        this.locale = locale;
    }

    public final void setWinnings(String winnings) {
        Intrinsics.checkNotNullParameter(winnings, "<set-?>");
        this.winnings = winnings;
    }
}
