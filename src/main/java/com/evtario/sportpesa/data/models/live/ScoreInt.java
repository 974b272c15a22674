package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class ScoreInt {

    private Integer home;
    private Integer away;

    public ScoreInt(){}

    /**
     * String.valueOf on a null Integer yields the text "null", so a missing score is returned
     * as an empty string instead.
     */
    public final String getAway() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return away == null ? "" : StringUtils.safeString(String.valueOf(away));
    }
    
    public final String getHome() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return home == null ? "" : StringUtils.safeString(String.valueOf(home));
    }

}
