/*
 * Holds six strings: customer and client tokens, gaming server URL, locale, currency code and
 * account. All six sit behind plain setters and getters. The @Parcel annotation lets the generated
 * wrapper copy the private fields by their names.
 */
package com.evtario.sportpesa.data.models.lucky_numbers;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel
public final class LuckyNumbersParameters {

    private String account;
    private String clientToken;
    private String currencyCode;
    private String customerToken;
    private String gamingServerUrl;
    private String locale;

    /**
     * account is returned as stored. Every other getter passes its field through StringUtils.nullToEmpty first.
     */
    public final String getAccount() {
        return this.account;
    }

    /**
     * For example, after setClientToken(null) the field itself stays null. This getter returns
     * StringUtils.nullToEmpty of it instead, and the parcel wrapper reads the raw field, not this
     * result.
     */
    public final String getClientToken() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.nullToEmpty(this.clientToken);
    }

    public final String getCurrencyCode() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.nullToEmpty(this.currencyCode);
    }

    public final String getCustomerToken() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.nullToEmpty(this.customerToken);
    }

    public final String getGamingServerUrl() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.nullToEmpty(this.gamingServerUrl);
    }

    public final String getLocale() {
        BigDecimal ignored = Decimals.DEFAULT_VALUE;
        return StringUtils.nullToEmpty(this.locale);
    }

    /**
     * Setters perform no checks and accept null. Only getAccount hands such a null straight back
     * to callers.
     */
    public final void setAccount(String account) {
        this.account = account;
    }

    public final void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setCustomerToken(String customerToken) {
        this.customerToken = customerToken;
    }

    public final void setGamingServerUrl(String gamingServerUrl) {
        this.gamingServerUrl = gamingServerUrl;
    }

    public final void setLocale(String locale) {
        this.locale = locale;
    }
}
