/*
 * Holds a live-tracker setting: an enabled flag and one link string each for football, tennis and
 * basketball, filled through its setters. The plain getters return the raw fields, while
 * isLiveTrackerEnabled and the get...Link methods pass the same fields through StringUtils helpers
 * first.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class LiveTracker {
    private Boolean enabled;
    private String sp_football;
    private String sp_tennis;
    private String sp_basketball;

    /**
     * Routes the nullable enabled Boolean through StringUtils.isTrue to give a primitive boolean;
     * use getEnabled when the raw value is needed.
     */
    public final boolean isLiveTrackerEnabled() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.isTrue(this.enabled);
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Unlike getSp_football and its siblings, the three link getters pass their field through
     * StringUtils.safeString.
     */
    public final String getFootballLink() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.sp_football);
    }

    public final String getTennisLink() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.sp_tennis);
    }

    public final String getBasketballLink() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.sp_basketball);
    }

    public final void setSp_football(String sp_football) {
        this.sp_football = sp_football;
    }

    public final void setSp_tennis(String sp_tennis) {
        this.sp_tennis = sp_tennis;
    }

    public final void setSp_basketball(String sp_basketball) {
        this.sp_basketball = sp_basketball;
    }

    public final String getSp_football() {
        return this.sp_football;
    }

    public final String getSp_tennis() {
        return this.sp_tennis;
    }

    public final String getSp_basketball() {
        return this.sp_basketball;
    }
}
