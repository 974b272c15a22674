/*
 * Plain model for a deposit limit, made of boxed Long fields and a provider name. getMax, getMin
 * and getProviderId pass their values through StringUtils.safeLong. getId, getMethod and getType
 * return the stored value as is, which stays null if it was never set.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.util.StringUtils;

public final class DepositLimit {

    private Long id;
    private Long method;
    private Long max;
    private Long min;
    private String provider;
    private Long providerId;
    private Long type;


    public final Long getId() {
        return this.id;
    }

    /**
     * Only max, min and providerId go through safeLong. The setters store values raw, so a null
     * set here is still null in the field.
     */
    public final Long getMax() {
        return StringUtils.safeLong(this.max);
    }

    public final Long getMethod() {
        return this.method;
    }

    public final Long getMin() {
        return StringUtils.safeLong(this.min);
    }

    public final String getProvider() {
        return this.provider;
    }

    public final Long getProviderId() {
        return StringUtils.safeLong(this.providerId);
    }

    public final Long getType() {
        return this.type;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMax(Long max) {
        this.max = max;
    }

    public final void setMethod(Long method) {
        this.method = method;
    }

    public final void setMin(Long min) {
        this.min = min;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final void setProviderId(Long providerId) {
        this.providerId = providerId;
    }

    public final void setType(Long type) {
        this.type = type;
    }
}
