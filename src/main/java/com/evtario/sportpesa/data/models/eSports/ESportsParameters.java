/*
 * Parcelable holder of seven private strings that ESportsParameters$$Parcelable reads and writes
 * by field name rather than through accessors. Renaming a field therefore needs the matching
 * string in that class changed too.
 */
package com.evtario.sportpesa.data.models.eSports;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel
final public class ESportsParameters {
    /**
     * brandToken has no setter, so this class never assigns it; ESportsParameters$$Parcelable.read
     * sets it by name.
     */
    private String brandToken;
    private String baseUrl;
    private String user_id;
    private String token;
    private String currencyCode;
    private String currencySymbol;
    private String locale;

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getBrandToken() {
        return brandToken;
    }

    /**
     * Five getters, this one and those for currencySymbol, locale, token and user_id, return
     * StringUtils.safeString of the field; getBaseUrl and getBrandToken return the field as
     * stored.
     */
    public final String getCurrencyCode() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(currencyCode);
    }

    public final String getCurrencySymbol() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(currencySymbol);
    }

    public final String getLocale() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(locale);
    }

    /**
     * Setters store the argument as given, null included; because the parcel code reads the fields
     * directly, a null stored here travels as null.
     */
    public final void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }

    public final String getToken() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(token);
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getUser_id() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(user_id);
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
