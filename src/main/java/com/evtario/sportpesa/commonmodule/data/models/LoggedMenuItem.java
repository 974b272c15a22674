/*
 * Describes one menu entry by a label, an icon int, a fixed id and three optional balance strings.
 * The id stays fixed after construction, while the other fields can change. The short constructor
 * leaves all three balance strings null, so what the balance getters return then depends on how
 * each one treats null.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoggedMenuItem {
    /**
     * Each of these ten constants has a distinct value from 1 to 10, so any of them can serve as
     * id without clashing.
     */
    public static final int BALANCE = 9;
    public static final int CASINO_DRAVENOR_ID = 7;
    public static final int CASINO_BONUS_ID = 8;
    public static final Companion Companion = new Companion(null);
    public static final int FAVORITES_ID = 4;
    public static final int FUNDS_ID = 1;
    public static final int SETTINGS_ID = 5;
    public static final int SPORTBOOKS_DRAVENOR_ID = 2;
    public static final int TRANSACTIONS_ID = 3;
    public static final int TRANSFER_CHIPS_ID = 6;
    public static final int WITHDRAW_ID = 10;
    private String balanceValue;
    private String casinoBalanceValue;
    private String casinoBonusBalanceValue;
    private int iconId;
    /**
     * Set only by the constructors, since no setter exists.
     */
    private final int id;
    private String label;

    public LoggedMenuItem(String label, int iconId, int id) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.iconId = iconId;
        this.id = id;
    }

    public LoggedMenuItem(String label, int iconId, int id, String balanceValue, String casinoBalanceValue, String casinoBonusBalanceValue) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.iconId = iconId;
        this.id = id;
        this.balanceValue = balanceValue;
        this.casinoBalanceValue = casinoBalanceValue;
        this.casinoBonusBalanceValue = casinoBonusBalanceValue;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIconId() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return this.iconId;
    }

    public final void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public final String getLabel() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orEmpty(this.label);
    }

    /**
     * Rejects null, so label stays non-null after the constructor has checked it too.
     */
    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final String getBalanceValue() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orEmpty(this.balanceValue);
    }

    public final void setBalanceValue(String str) {
        this.balanceValue = str;
    }

    /**
     * Unlike getBalanceValue and getCasinoBonusBalanceValue, this returns the field as stored, so
     * it is null after the three-argument constructor or a null set.
     */
    public final String getCasinoBalanceValue() {
        return this.casinoBalanceValue;
    }

    public final void setCasinoBalanceValue(String str) {
        this.casinoBalanceValue = str;
    }

    public final String getCasinoBonusBalanceValue() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orEmpty(this.casinoBonusBalanceValue);
    }

    public final void setCasinoBonusBalanceValue(String str) {
        this.casinoBonusBalanceValue = str;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
