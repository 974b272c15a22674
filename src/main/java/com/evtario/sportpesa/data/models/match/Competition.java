/*
 * Bean-style competition model with an id and a name, rebuilt by Parceler through the annotated
 * no-argument constructor.
 */
package com.evtario.sportpesa.data.models.match;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(value = Parcel.Serialization.BEAN)
public final class Competition {

    private Long id;
    private String name;

    @ParcelConstructor
    public Competition() {
    }

    /**
     * There are no setters, and getters pass null fields through StringUtils.defaultLong and
     * nullToEmpty.
     */
    public final Long getId() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.defaultLong(this.id);
    }

    public final String getName() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.nullToEmpty(this.name);
    }
}
