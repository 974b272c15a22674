/*
 * Builds a set of live betting limits from the global live restrictions, the bet spinner config
 * and a multibet bonus list. The constructor copies each limit once into a final field, and the
 * getters then return those copies. Only the bonus list can change afterwards, through its setter.
 */
package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

import com.evtario.sportpesa.data.models.global_config.BetSpinnerConfigResponse;
import com.evtario.sportpesa.data.models.global_config.GlobalLiveRestrictions;
import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiveBetRestrictions {

    private final BigDecimal singleMin;
    private final BigDecimal singleMax;
    private final BigDecimal singleDef;
    private final BigDecimal singleMaxPayout;
    private final BigDecimal multiMin;
    private final BigDecimal multiMax;
    private final BigDecimal multiDef;
    private final BigDecimal multiMaxPayout;
    private final Integer multiMaxGames;
    private final boolean betSpinnerEnabled;
    private List<MultiBetBonus> multibetBonus;

    /**
     * betspinnerConfig and multibetBonus are rejected when null, but liveRestrictions may be null.
     */
    public LiveBetRestrictions(GlobalLiveRestrictions liveRestrictions, BetSpinnerConfigResponse betspinnerConfig, List<MultiBetBonus> multibetBonus) {
        Intrinsics.checkNotNullParameter(betspinnerConfig, "betspinnerConfig");
        Intrinsics.checkNotNullParameter(multibetBonus, "multibetBonus");
        this.multibetBonus = multibetBonus;
        // A null liveRestrictions leaves all nine limit fields null, so every limit getter except
        // getMultiMaxGames returns null, and callers must handle that.
        this.singleMin = liveRestrictions != null ? liveRestrictions.getSingleMin() : null;
        this.singleMax = liveRestrictions != null ? liveRestrictions.getSingleMax() : null;
        this.singleMaxPayout = liveRestrictions != null ? liveRestrictions.getSingleMaxPayout() : null;
        this.multiMin = liveRestrictions != null ? liveRestrictions.getMultiMin() : null;
        this.multiMax = liveRestrictions != null ? liveRestrictions.getMultiMax() : null;
        this.singleDef = liveRestrictions != null ? liveRestrictions.getSingleDef() : null;
        this.multiDef = liveRestrictions != null ? liveRestrictions.getMultiDef() : null;
        this.multiMaxPayout = liveRestrictions != null ? liveRestrictions.getMultiMaxPayout() : null;
        this.multiMaxGames = liveRestrictions != null ? liveRestrictions.getMultiMaxGames() : null;
        // isActive() must not return null: checkNotNull throws before the flag is unboxed.
        Boolean isActive = betspinnerConfig.isActive();
        Intrinsics.checkNotNull(isActive);
        this.betSpinnerEnabled = isActive.booleanValue();
    }

    public boolean getBetSpinnerEnabled() {
        return this.betSpinnerEnabled;
    }

    /**
     * Exposes multiDef under a different getter name; getSingleBetDefaultAmount does the same for
     * singleDef.
     */
    public BigDecimal getMultiBetDefaultAmount() {
        return this.multiDef;
    }

    public BigDecimal getMultiMax() {
        return this.multiMax;
    }

    /**
     * Unlike the BigDecimal getters, this one goes through StringUtils.safeInt rather than
     * returning the raw field.
     */
    public Integer getMultiMaxGames() {
        return StringUtils.safeInt(this.multiMaxGames);
    }

    public BigDecimal getMultiMaxPayout() {
        return this.multiMaxPayout;
    }

    public BigDecimal getMultiMin() {
        return this.multiMin;
    }

    public List<MultiBetBonus> getMultibetBonus() {
        return this.multibetBonus;
    }

    public BigDecimal getSingleBetDefaultAmount() {
        return this.singleDef;
    }

    public BigDecimal getSingleMax() {
        return this.singleMax;
    }

    public BigDecimal getSingleMaxPayout() {
        return this.singleMaxPayout;
    }

    public BigDecimal getSingleMin() {
        return this.singleMin;
    }

    /**
     * Checks for null first, then asks StringUtils.isNotEmpty whether the list has entries, so a
     * set but empty list counts as disabled.
     */
    public boolean isMultiBetBonusEnabled() {
        return this.multibetBonus != null && StringUtils.isNotEmpty(this.multibetBonus);
    }

    /**
     * This is the only mutable field, and null is rejected here just as in the constructor.
     */
    public void setMultibetBonus(List<MultiBetBonus> multibetBonus) {
        Intrinsics.checkNotNullParameter(multibetBonus, "<set-?>");
        this.multibetBonus = multibetBonus;
    }
}
