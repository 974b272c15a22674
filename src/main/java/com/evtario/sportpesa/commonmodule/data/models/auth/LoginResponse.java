/*
 * Holds account and session data, including token, user id, balance, contact details, terms and
 * policy versions, currency and a nested CurrencyFormat. It is marked @Parcel so its generated
 * wrapper can move it by reflection. Most string getters pass their field through
 * StringUtils.safeString, while getCurrency, getEmail, getStatus and getIdNumber return the raw
 * field. getCountryISO picks its answer from the build flavor before it looks at the stored value.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

@Parcel
public final class LoginResponse {
    private Integer operator;
    private CurrencyFormat currencyFormat;
    private String marketLayout;
    private String freeJackpot;
    private String idNumber;
    private String language;
    /**
     * getUserId returns this value as is, getUserIdLong requires it to be non-null, and
     * getUserIdString renders it with String.valueOf.
     */
    private BigDecimal userId;
    private String tcVersion;
    private String tcLastVersion;
    private String token;
    private Double balance;
    private Boolean hasPlacedBets;
    private String phone;
    private String countryISO;
    private String ppVersion;
    private String currency;
    private String ppLastVersion;
    private String countryName;
    private String email;
    private String username;
    private String status;

    public final CurrencyFormat getCurrencyFormat() {
        return this.currencyFormat;
    }

    public final void setCurrencyFormat(CurrencyFormat currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public final Boolean getHasPlacedBets() {
        return this.hasPlacedBets;
    }

    public final void setHasPlacedBets(Boolean hasPlacedBets) {
        this.hasPlacedBets = hasPlacedBets;
    }

    public final String getMarketLayout() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.marketLayout);
    }

    /**
     * checkNotNull throws a NullPointerException when userId is null. Otherwise longValue drops
     * any fraction and keeps only the low 64 bits of larger values, so 12.9 gives 12.
     */
    public final long getUserIdLong() {
        BigDecimal userId = this.userId;
        Intrinsics.checkNotNull(userId);
        return userId.longValue();
    }

    public final String getFreeJackpot() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.freeJackpot);
    }

    public final Integer getOperator() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeInteger(this.operator);
    }

    public final String getPpVersion() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.ppVersion);
    }

    public final void setPpVersion(String ppVersion) {
        this.ppVersion = ppVersion;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getPpLastVersion() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.ppLastVersion);
    }

    public final void setPpLastVersion(String ppLastVersion) {
        this.ppLastVersion = ppLastVersion;
    }

    public final String getTcVersion() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.tcVersion);
    }

    public final void setTcVersion(String tcVersion) {
        this.tcVersion = tcVersion;
    }

    public final String getTcLastVersion() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.tcLastVersion);
    }

    public final void setTcLastVersion(String tcLastVersion) {
        this.tcLastVersion = tcLastVersion;
    }

    /**
     * Flavors are checked in the order Tanzania, Kenya, South Africa, then Iom. The first three
     * return a fixed lowercase code and ignore the stored countryISO, only Iom returns the stored
     * field, and any other flavor yields an empty string.
     */
    public final String getCountryISO() {
        if (AppFlavor.isTanzania()) {
            return "tz";
        }
        if (AppFlavor.isKenya()) {
            return "ke";
        }
        if (AppFlavor.isSouthAfrica()) {
            return "za";
        }
        if (AppFlavor.isIom()) {
            return this.countryISO;
        }
        return "";
    }

    public final void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Validity is judged on the value returned by getMarketLayout, not on the raw field.
     */
    public final boolean isMarketLayoutValid() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.isNotEmpty(getMarketLayout());
    }

    public final BigDecimal getUserId() {
        return this.userId;
    }

    /**
     * String.valueOf on a null userId gives the text "null" rather than throwing.
     */
    public final String getUserIdString() {
        return String.valueOf(this.userId);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getUsername() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.username);
    }

    public final String getToken() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.token);
    }

    public final String getCountryName() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.countryName);
    }

    public final String getIdNumber() {
        return this.idNumber;
    }

    public final String getPhone() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.phone);
    }

    public final String getLanguage() {
        BigDecimal ignored = Decimals.DEFAULT;
        return StringUtils.safeString(this.language);
    }
}
