/*
 * Holds the figures shown for one bet in a spinner queue: stake sum, total odds, possible win
 * text, possible payout, multiplier, a title value, a short bet id and an integer type. The
 * constructor rejects null for every reference argument, and each reference setter rejects null,
 * so the BigDecimal and String getters never return null. isMultiBet is final and has no setter,
 * so it is fixed at construction, while every other field can be changed. isInitialSpinning always
 * starts true and changes only through setInitialSpinning.
 */
package com.evtario.sportpesa.data.models.betlip;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class BSpinPreMatchLiveQueue {
    private BigDecimal betMoneySum;
    private int jalveDorType;
    private boolean isInitialSpinning;
    /**
     * The only final field, so a queue entry cannot switch between single and multi bet after it
     * is built.
     */
    private final boolean isMultiBet;
    private int multiplier;
    private BigDecimal possiblePayout;
    private String possibleWin;
    private String shortBetId;
    private int titleRes;
    private BigDecimal totalOdds;

    public BSpinPreMatchLiveQueue(int multiplier, BigDecimal betMoneySum, BigDecimal totalOdds, String possibleWin, int titleRes, boolean isMultiBet, String shortBetId, int jalveDorType, BigDecimal possiblePayout) {
        // All five checks run before any field is assigned, so a null argument throws and leaves
        // no partly built object; the int and boolean arguments are not checked and are stored as
        // passed.
        Intrinsics.checkNotNullParameter(betMoneySum, "betMoneySum");
        Intrinsics.checkNotNullParameter(totalOdds, "totalOdds");
        Intrinsics.checkNotNullParameter(possibleWin, "possibleWin");
        Intrinsics.checkNotNullParameter(shortBetId, "shortBetId");
        Intrinsics.checkNotNullParameter(possiblePayout, "possiblePayout");
        this.multiplier = multiplier;
        this.betMoneySum = betMoneySum;
        this.totalOdds = totalOdds;
        this.possibleWin = possibleWin;
        this.titleRes = titleRes;
        this.isMultiBet = isMultiBet;
        this.shortBetId = shortBetId;
        this.jalveDorType = jalveDorType;
        this.possiblePayout = possiblePayout;
        // Not a constructor argument, so every new entry starts in the initial spinning state.
        this.isInitialSpinning = true;
    }

    public final BigDecimal getBetMoneySum() {
        return this.betMoneySum;
    }

    public final int getJalveDorType() {
        return this.jalveDorType;
    }

    public final int getMultiplier() {
        return this.multiplier;
    }

    public final BigDecimal getPossiblePayout() {
        return this.possiblePayout;
    }

    public final String getPossibleWin() {
        return this.possibleWin;
    }

    public final String getShortBetId() {
        return this.shortBetId;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final BigDecimal getTotalOdds() {
        return this.totalOdds;
    }

    public final boolean isInitialSpinning() {
        return this.isInitialSpinning;
    }

    public final boolean isMultiBet() {
        return this.isMultiBet;
    }

    public final void setBetMoneySum(BigDecimal betMoneySum) {
        // The "<set-?>" name appears in the exception message when null is passed, because the
        // setter checks its parameter under that label rather than the field name.
        Intrinsics.checkNotNullParameter(betMoneySum, "<set-?>");
        this.betMoneySum = betMoneySum;
    }

    public final void setJalveDorType(int jalveDorType) {
        this.jalveDorType = jalveDorType;
    }

    public final void setInitialSpinning(boolean isInitialSpinning) {
        this.isInitialSpinning = isInitialSpinning;
    }

    public final void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public final void setPossiblePayout(BigDecimal possiblePayout) {
        Intrinsics.checkNotNullParameter(possiblePayout, "<set-?>");
        this.possiblePayout = possiblePayout;
    }

    public final void setPossibleWin(String possibleWin) {
        Intrinsics.checkNotNullParameter(possibleWin, "<set-?>");
        this.possibleWin = possibleWin;
    }

    public final void setShortBetId(String shortBetId) {
        Intrinsics.checkNotNullParameter(shortBetId, "<set-?>");
        this.shortBetId = shortBetId;
    }

    public final void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public final void setTotalOdds(BigDecimal totalOdds) {
        Intrinsics.checkNotNullParameter(totalOdds, "<set-?>");
        this.totalOdds = totalOdds;
    }
}
