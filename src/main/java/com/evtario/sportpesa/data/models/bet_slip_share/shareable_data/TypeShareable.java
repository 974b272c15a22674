package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

/**
 * Wire layout is defined in TypeShareable$$Parcelable; a new field needs its write and its read
 * added there in the same order.
 */
@Parcel
public final class TypeShareable {

    private String type;

    /**
     * Constructor used by the {@link Parcel} library.
     */
    public TypeShareable() {
    }

    public final String getType() {
        // the shared decimal constant is read but not used
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.orEmpty(type);
    }

    public final void setType(String type) {
        this.type = type;
    }
}
