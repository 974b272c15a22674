/*
 * Holds the inputs and result of a multi-bet bonus calculation: the bonus tiers list, two
 * selection counts, a maximum bet number, a pre-match flag, and the bonus value that is absent
 * until it is set. The constructor takes everything except the bonus value, and
 * hasMultiBetBonusValue tells callers whether setMultiBetBonusValue has been called with a
 * non-null value. The item-visibility flag starts true and is changed only through its setter.
 */
package com.evtario.sportpesa.data.models.betlip;

import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JalveDorMultiBonus {
    /**
     * Two counts are kept side by side: the full selection size and a second count named for
     * selections without minimum odds; the class does not check that they agree.
     */
    private int jalveDorSelectionSize;
    private int jalveDorSelectionSizeWithoutNoMinimumOdds;
    private boolean isPreMatch;
    private int maxBetNum;
    /**
     * The list passed in is stored by reference, so later changes the caller makes to that list
     * are seen through getMultiBetBonus.
     */
    private List<MultiBetBonus> multiBetBonus;
    /**
     * Null until setMultiBetBonusValue is called, and setting it back to null is allowed.
     */
    private BigDecimal multiBetBonusValue;
    private boolean showMultiBetBonusItem;

    public JalveDorMultiBonus(int jalveDorSelectionSize, List<MultiBetBonus> multiBetBonus, int maxBetNum, boolean isPreMatch, int jalveDorSelectionSizeWithoutNoMinimumOdds) {
        Intrinsics.checkNotNullParameter(multiBetBonus, "multiBetBonus");
        this.jalveDorSelectionSize = jalveDorSelectionSize;
        this.multiBetBonus = multiBetBonus;
        this.maxBetNum = maxBetNum;
        this.isPreMatch = isPreMatch;
        this.jalveDorSelectionSizeWithoutNoMinimumOdds = jalveDorSelectionSizeWithoutNoMinimumOdds;
        // Starts true, so the bonus item is shown unless a caller turns it off.
        this.showMultiBetBonusItem = true;
    }

    public final int getJalveDorSelectionSize() {
        return this.jalveDorSelectionSize;
    }

    public final int getJalveDorSelectionSizeWithoutNoMinimumOdds() {
        return this.jalveDorSelectionSizeWithoutNoMinimumOdds;
    }

    public final int getMaxBetNum() {
        return this.maxBetNum;
    }

    public final List<MultiBetBonus> getMultiBetBonus() {
        return this.multiBetBonus;
    }

    /**
     * Can return null; check hasMultiBetBonusValue first before doing arithmetic on the result.
     */
    public final BigDecimal getMultiBetBonusValue() {
        return this.multiBetBonusValue;
    }

    public final boolean getShowMultiBetBonusItem() {
        return this.showMultiBetBonusItem;
    }

    public final boolean hasMultiBetBonusValue() {
        return this.multiBetBonusValue != null;
    }

    public final boolean isPreMatch() {
        return this.isPreMatch;
    }

    public final void setJalveDorSelectionSize(int jalveDorSelectionSize) {
        this.jalveDorSelectionSize = jalveDorSelectionSize;
    }

    public final void setJalveDorSelectionSizeWithoutNoMinimumOdds(int jalveDorSelectionSizeWithoutNoMinimumOdds) {
        this.jalveDorSelectionSizeWithoutNoMinimumOdds = jalveDorSelectionSizeWithoutNoMinimumOdds;
    }

    public final void setMaxBetNum(int maxBetNum) {
        this.maxBetNum = maxBetNum;
    }

    public final void setMultiBetBonus(List<MultiBetBonus> multiBetBonus) {
        Intrinsics.checkNotNullParameter(multiBetBonus, "<set-?>");
        this.multiBetBonus = multiBetBonus;
    }

    public final void setMultiBetBonusValue(BigDecimal multiBetBonusValue) {
        this.multiBetBonusValue = multiBetBonusValue;
    }

    public final void setPreMatch(boolean isPreMatch) {
        this.isPreMatch = isPreMatch;
    }

    public final void setShowMultiBetBonusItem(boolean showMultiBetBonusItem) {
        this.showMultiBetBonusItem = showMultiBetBonusItem;
    }
}
