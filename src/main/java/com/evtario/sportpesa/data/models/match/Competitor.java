/*
 * Bean-style competitor model with a required name plus an optional id, legacy id and top-team
 * flag. Parceler rebuilds it through the annotated one-argument constructor and fills the other
 * fields through the setters.
 */
package com.evtario.sportpesa.data.models.match;

import app.util.StringUtils;

import java.math.BigDecimal;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import kotlin.jvm.internal.Intrinsics;

import app.common.format.Decimals;

@Parcel(value = Parcel.Serialization.BEAN)
public final class Competitor {

    private Long id;
    private Long legacyId;
    private String name;
    private Boolean topTeam;

    @ParcelConstructor
    public Competitor(String name) {
        // Kotlin's null check throws NullPointerException on a null name before assignment, and
        // setName does the same.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final Long getId() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.defaultLong(this.id);
    }

    public final Long getLegacyId() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.defaultLong(this.legacyId);
    }

    public final String getName() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.nullToEmpty(this.name);
    }

    /**
     * Null is passed through StringUtils.orFalse rather than returned directly. getId and
     * getLegacyId likewise route through StringUtils.defaultLong.
     */
    public final Boolean getTopTeam() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.orFalse(this.topTeam);
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setLegacyId(Long legacyId) {
        this.legacyId = legacyId;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final void setTopTeam(Boolean topTeam) {
        this.topTeam = topTeam;
    }
}
