/*
 * Holds a deposit record: most fields are private and read through getters, while amount,
 * paymentDetail and requestId are public fields. Only id has a setter, so the other private fields
 * are filled from outside this class or stay null. Three getters, for sid, url and the nested
 * PaymentDetail's qr, pass their value through StringUtils.orEmpty instead of returning the raw
 * field.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class DepositRequestIoM {
    private String description;
    private Long id;
    private String inserted;
    /**
     * methodId is typed Object, so callers must check its runtime type before using it.
     */
    private Object methodId;
    private Long provider;
    private String referenceId;
    private String sid;
    private Long status;
    private String updated;
    private String url;
    private String userId;
    /**
     * These three public fields have no getters, and any caller can read or overwrite them
     * directly.
     */
    public Double amount;
    public PaymentDetail paymentDetail;
    public String requestId;

    public final String getDescription() {
        return this.description;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getInserted() {
        return this.inserted;
    }

    public final Object getMethodId() {
        return this.methodId;
    }

    public final Long getProvider() {
        return this.provider;
    }

    public final String getReferenceId() {
        return this.referenceId;
    }

    /**
     * Unlike the plain getters, this one routes sid through StringUtils.orEmpty rather than
     * returning the field as stored.
     */
    public final String getSid() {
        String sid = this.sid;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(sid);
    }

    public final Long getStatus() {
        return this.status;
    }

    public final String getUpdated() {
        return this.updated;
    }

    public final String getUrl() {
        String url = this.url;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(url);
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * This is the only setter, so id is the only private field a caller can change after the
     * object is built.
     */
    public final void setId(Long id) {
        this.id = id;
    }
}
