/*
 * Holds a home and an away score as text. Both getters pass the fields through
 * StringUtils.safeString, and because there are no setters, Score$$Parcelable sets the fields by
 * reflection.
 */
package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class Score {

    private String home;
    private String away;

    public final String getAway() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(away);
    }

    public final String getHome() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(home);
    }

}
