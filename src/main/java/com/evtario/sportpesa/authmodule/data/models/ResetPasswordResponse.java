/*
 * Models the reply to a password reset: a description, a one-time code, a phone, result and return
 * codes, and an SMS id. Getters pass fields through StringUtils helpers, while setters store
 * values exactly as given.
 */
package com.evtario.sportpesa.authmodule.data.models;

import app.util.StringUtils;

public final class ResetPasswordResponse {
    private String description;
    private String otp;
    private String phone;
    private Integer res;
    private Integer returnCode;
    private Long smsId;

    public final String getDescription() {
        return StringUtils.safeString(this.description);
    }

    public final String getOtp() {
        return StringUtils.safeString(this.otp);
    }

    public final String getPhone() {
        return StringUtils.safeString(this.phone);
    }

    /**
     * Returns the raw boxed field, which can be null; getResCode below reads the same field
     * through safeInt and returns a primitive int.
     */
    public final Integer getRes() {
        return this.res;
    }

    public final int getResCode() {
        return StringUtils.safeInt(this.res);
    }

    /**
     * Declared as Integer, but the value comes from safeInt rather than the raw field, unlike
     * getRes.
     */
    public final Integer getReturnCode() {
        return StringUtils.safeInt(this.returnCode);
    }

    /**
     * The SMS id goes through safeLong, the only long-valued helper used in this class.
     */
    public final Long getSmsId() {
        return StringUtils.safeLong(this.smsId);
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setRes(Integer res) {
        this.res = res;
    }

    public final void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public final void setSmsId(Long smsId) {
        this.smsId = smsId;
    }
}
