/*
 * Describes a deposit method and its limits, adding id, type, fee and description fields to the
 * amounts and mProvider held by Fund. Gson fills provider from the JSON key providerName, and the
 * transient network and submethods are left out of Gson serialization; the generated Parcelable
 * writes neither of them. Several getters pass stored values through StringUtils helpers, and the
 * copy constructor mixes getter-based and direct field copies.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

import app.util.StringUtils;

import org.parceler.Parcel;

@Parcel
public final class DepositLimitIoM extends Fund {
    public transient String network;
    public transient List<DepositLimitIoM> submethods;

    @SerializedName("providerName")
    private String provider;

    private String methodId;
    private Long id;
    private Long type;
    private Double feeAmount;
    private Long feeType;
    private String methodDescription;

    public DepositLimitIoM() {
    }

    public final Double getFeeAmount() {
        return StringUtils.safeDouble(this.feeAmount);
    }

    public final Long getFeeType() {
        return StringUtils.safeLong(this.feeType);
    }

    public final Long getId() {
        return this.id;
    }

    /**
     * Lowercases the provider with the device default locale, or returns an empty string when the
     * provider is empty. Example: the provider "MPesa" gives "mpesa". The result can differ
     * between locales.
     */
    public final String getKeyword() {
        String keyword = "";
        if (StringUtils.isNotEmpty(this.getProvider())) {
            String provider = this.getProvider();
            Locale locale = Locale.getDefault();
            keyword = provider.toLowerCase(locale);
        }

        return keyword;
    }


    public final String getMethodDescription() {
        return this.methodDescription;
    }

    /**
     * Reads the same field as getMethodDescription, but passes it through safeString instead of
     * returning it raw.
     */
    public final String getMethodDescriptionIOM() {
        return StringUtils.safeString(this.methodDescription);
    }

    public final String getMethodId() {
        return StringUtils.safeString(this.methodId);
    }

    /**
     * Reads Fund's mProvider, not this class's provider field; setMethodNameIOM writes the same
     * Fund value.
     */
    public final String getMethodNameIOM() {
        return StringUtils.safeString(this.getMProvider());
    }

    @Override
    public String getProvider() {
        return StringUtils.safeString(this.provider);
    }

    public final Long getType() {
        return this.type;
    }

    public final void setFeeAmount(Double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public final void setFeeType(Long feeType) {
        this.feeType = feeType;
    }

    public final void setMethodDescription(String methodDescription) {
        this.methodDescription = methodDescription;
    }

    public final void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public final void setMethodNameIOM(String methodName) {
        this.setMProvider(methodName);
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * methodId, feeAmount, feeType, provider and the Fund amounts are copied through getters, so
     * they carry whatever the StringUtils helpers return. id, type and methodDescription are
     * copied as stored. network and submethods are not copied.
     */
    public DepositLimitIoM(DepositLimitIoM dl) {
        super();
        this.id = dl.id;
        this.methodId = dl.getMethodId();
        this.type = dl.type;
        this.feeAmount = dl.getFeeAmount();
        this.feeType = dl.getFeeType();
        this.setProvider(dl.getProvider());
        this.setMinimumAmount(dl.getMinimumAmount());
        this.setMaximumAmount(dl.getMaximumAmount());
        this.setMProvider(dl.getMProvider());
        this.methodDescription = dl.methodDescription;
    }
}
