/*
 * Withdrawal limit for one provider, extending Fund with a fee amount, a provider name, a verify
 * flag, an id and a fee type. Gson fills provider from the JSON key providerName. The @Parcel
 * annotation pairs the class with WithdrawLimitIoM$$Parcelable. Most getters return a value filled
 * in by a StringUtils helper, and getKeyword derives a lowercase key from the provider.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public final class WithdrawLimitIoM extends Fund {
    private Double feeAmount;

    @SerializedName(value = "providerName")
    private String provider;
    private Integer verify;

    private Long id;

    private Integer feeType;

    public final Double getFeeAmount() {
        return StringUtils.orZeroDouble(feeAmount);
    }

    public final Integer getFeeType() {
        return StringUtils.orZeroInt(feeType);
    }

    /**
     * Returned as stored, so it can be null, unlike the other getters here.
     */
    public final Long getId() {
        return id;
    }

    /**
     * Lowercases the provider using the device's default locale, so "Bank" gives "bank". An empty
     * provider gives "". Because the result depends on the locale, it can differ between devices.
     */
    public final String getKeyword() {
        String keyword;
        if (StringUtils.isNotEmpty(this.getProvider())) {
            String provider = this.getProvider();

            keyword = provider.toLowerCase(Locale.getDefault());
        } else {
            keyword = "";
        }

        return keyword;
    }

    /**
     * Comes from the mProvider value inherited from Fund, not from this class's own provider
     * field.
     */
    public final String getMethodNameIOM() {
        return StringUtils.orEmpty(getMProvider());
    }

    /**
     * Replaces Fund's provider with this class's own field, which Gson fills from providerName.
     */
    @Override
    public String getProvider() {
        return StringUtils.orEmpty(provider);
    }

    public final Integer getVerify() {
        return StringUtils.orZeroInt(verify);
    }
}
