/*
 * Mutable league model with a required name and a nullable id. Parceler rebuilds it from the name
 * constructor and fills the id through setId, and LeagueItemClose extends it.
 */
package com.evtario.sportpesa.data.models;

import app.util.StringUtils;

import java.math.BigDecimal;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import kotlin.jvm.internal.Intrinsics;
import app.common.format.Decimals;

@Parcel(Parcel.Serialization.BEAN)
public class League {

    private Long id;
    private String name;

    @ParcelConstructor
    public League(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final Long getId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.wrapLong(this.id);
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setName(String name) {
        // Keeps the non-null name rule on updates as well as at construction.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
