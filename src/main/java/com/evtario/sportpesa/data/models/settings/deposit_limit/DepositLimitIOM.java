/*
 * Holds one deposit-limit record whose fields are boxed types, so each stays null until its setter
 * runs. Setters store values exactly as given, while each getter passes its field through the
 * matching StringUtils safe helper before returning it, so what a reader gets can differ from what
 * was stored.
 */
package com.evtario.sportpesa.data.models.settings.deposit_limit;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class DepositLimitIOM {

    private String fromTimeStamp;
    /**
     * The id is a boxed Long, so an unset id is null here; getId hands it to StringUtils.safeLong
     * rather than returning it raw.
     */
    private Long id;
    private Double limitAmount;
    private Integer status;
    private Long userId;

    public final String getFromTimeStamp() {
        BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
        return StringUtils.safeString(this.fromTimeStamp);
    }

    public final Long getId() {
        BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
        return StringUtils.safeLong(this.id);
    }

    public final Double getLimitAmount() {
        BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
        return StringUtils.safeDouble(this.limitAmount);
    }

    public final Integer getStatus() {
        BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
        return StringUtils.safeInteger(this.status);
    }

    public final Long getUserId() {
        BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
        return StringUtils.safeLong(this.userId);
    }

    public final void setFromTimeStamp(String fromTimeStamp) {
        this.fromTimeStamp = fromTimeStamp;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setLimitAmount(Double limitAmount) {
        this.limitAmount = limitAmount;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

}
