/*
 * Holds one selectable outcome within a market: a fixed numeric id, a name, current and previous
 * odds text, a short name, a boosted flag and a spec value. The annotated constructor takes id,
 * name and odds and rejects a null name or odds, as do their setters; the other fields are set
 * afterwards. Equality and hashing use only id, name, odds and specValue, so selections differing
 * only in oldOdd, shortName or boosted still count as equal.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import app.util.StringUtils;

import java.util.Objects;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import kotlin.jvm.internal.Intrinsics;

@Parcel(Parcel.Serialization.BEAN)
public final class Selection {
    /**
     * Final, so the id can be set only through the constructor.
     */
    private final long id;

    private String name;

    private String odds;

    private String oldOdd;
    private Boolean isBoosted;

    private String shortName;
    private Double specValue;

    @ParcelConstructor
    public Selection(long id, String name, String odds) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(odds, "odds");
        this.id = id;
        this.name = name;
        this.odds = odds;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                if (Intrinsics.areEqual(Selection.class, other.getClass())) {
                    Selection that = (Selection) other;
                    // The class check demands exactly Selection, and specValue is compared with
                    // Objects.equals because it may be null.
                    if (this.id != that.id || !Intrinsics.areEqual(name, that.name) || !Intrinsics.areEqual(odds, that.odds) || !Objects.equals(specValue, that.specValue))
                        return false;
                    return true;
                }
            }

            return false;
        }
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOdds() {
        return this.odds;
    }

    public final String getOldOdd() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultString(oldOdd);
    }

    public final String getShortName() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.defaultString(shortName);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal selections always share a hash
        // code.
        return Objects.hash(this.id, name, odds, specValue);
    }

    public final Boolean isBoosted() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        // The flag goes through StringUtils.defaultBoolean; Selection$$Parcelable.write checks
        // this result, not the raw field, for null.
        return StringUtils.defaultBoolean(isBoosted);
    }

    public final void setBoosted(Boolean isBoosted) {
        this.isBoosted = isBoosted;
    }

    public final void setName(String name) {
        // Rejects null, which keeps getName non-null for the parcel write.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOdds(String odds) {
        Intrinsics.checkNotNullParameter(odds, "<set-?>");
        this.odds = odds;
    }

    public final void setOldOdd(String oldOdd) {
        this.oldOdd = oldOdd;
    }

    public final void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
