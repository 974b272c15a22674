/*
 * Holds a single Long value and exposes it as a primitive long through StringUtils.safeLong; there
 * is no setter.
 */
package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class Time {

    private Long value;
    public final long getTime() {
     BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
     return StringUtils.safeLong( value);
    }

}
