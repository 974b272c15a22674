/*
 * Holds a bonus amount, a name and a user id, with each getter passing its field through a
 * StringUtils safe helper rather than returning it raw.
 */
package com.evtario.sportpesa.data.models.calrotro;

import app.common.format.Decimals;
import app.util.StringUtils;

import java.math.BigDecimal;

import org.parceler.Parcel;

/**
 * Parceler BEAN serialization. Parcelling goes through the generated Calrotro$$Parcelable wrapper.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class Calrotro {
    /**
     * The parcel wrapper reads and writes bonus, name and user_id by these exact names through
     * reflection, so renaming a field breaks parcelling.
     */
    private Long bonus;
    private String name;
    private String user_id;

    public final Long getBonus() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.bonus);
    }

    public final String getName() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.name);
    }

    public final String getUserId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.user_id);
    }
}
