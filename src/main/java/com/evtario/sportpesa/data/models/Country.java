/*
 * Country model built from a required name, with an id and a list of League entries beside it.
 * Parceler treats it as a bean and rebuilds it through the @ParcelConstructor name constructor.
 */
package com.evtario.sportpesa.data.models;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import kotlin.jvm.internal.Intrinsics;
import app.common.format.Decimals;

@Parcel(Parcel.Serialization.BEAN)
public final class Country {
    private final String name;
    private Long id;
    private List<League> leagues;
    private String iso;

    @ParcelConstructor
    public Country(String name) {
        // Throws at once on a null name, so name is never null after construction.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final Long getId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.wrapLong(this.id);
    }

    public final List<League> getLeagues() {
        return this.leagues;
    }

    public final String getName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.wrapString(this.name);
    }
}
