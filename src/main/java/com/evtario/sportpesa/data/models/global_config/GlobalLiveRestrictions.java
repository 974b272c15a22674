/*
 * Holds ten numeric values: two parallel groups of four BigDecimal fields, prefixed single and
 * multi and suffixed Def, Max, Min and MaxPayout, plus an Integer multiMaxGames and a Double
 * sameBetTimeInterval. LiveJalvedorRestrictionsResponse exposes one instance through getLive.
 */
package com.evtario.sportpesa.data.models.global_config;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class GlobalLiveRestrictions {
    private BigDecimal singleDef;
    private BigDecimal singleMax;
    private BigDecimal singleMin;
    private BigDecimal singleMaxPayout;
    private BigDecimal multiDef;
    private BigDecimal multiMax;
    private BigDecimal multiMin;
    private BigDecimal multiMaxPayout;
    private Integer multiMaxGames;
    private Double sameBetTimeInterval;

    /**
     * Each BigDecimal getter returns StringUtils.safeBigDecimal of its field rather than the field
     * itself, so callers receive that helper's result instead of the raw stored value.
     */
    public final BigDecimal getSingleDef() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeBigDecimal(singleDef);
    }

    public final BigDecimal getSingleMax() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeBigDecimal(singleMax);
    }

    public final BigDecimal getSingleMin() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeBigDecimal(singleMin);
    }

    public final BigDecimal getSingleMaxPayout() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeBigDecimal(singleMaxPayout);
    }

    public final BigDecimal getMultiDef() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeBigDecimal(multiDef);
    }

    public final BigDecimal getMultiMax() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeBigDecimal(multiMax);
    }

    public final BigDecimal getMultiMin() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeBigDecimal(multiMin);
    }

    public final BigDecimal getMultiMaxPayout() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeBigDecimal(multiMaxPayout);
    }

    /**
     * The count goes through StringUtils.safeInteger instead of safeBigDecimal, matching its
     * Integer type.
     */
    public final Integer getMultiMaxGames() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeInteger(multiMaxGames);
    }
}
