/*
 * Stores the server, token, currency, locale and sport values handed down by ESportsDetailParams
 * and exposes them through getters. Most getters pass the stored string through
 * StringUtils.normalize. getCurrencySymbol and getCommunication_channel return the raw field. The
 * constructor null-checks every string except account.
 */
package com.evtario.sportpesa.data.params.esports;

import app.util.StringUtils;

import app.common.format.Decimals;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class ESportsPayloadParams {

    private final String gamingServerUrl;
    private final String account;
    private final String clientToken;
    private final String customerToken;
    private final String currencyCode;
    private final String currencySymbol;
    /**
     * The field names site_locale and communication_channel keep their underscores, while the
     * site_locale getter is named getSiteLocale. The field name and the getter-derived name
     * therefore differ for this value.
     */
    private final String site_locale;
    private final int communication_channel;
    private final String initialSportId;

    public ESportsPayloadParams(String gamingServerUrl, String account, String clientToken, String customerToken, String currencyCode, String currencySymbol,
                                String site_locale, int communication_channel, String initialSportId) {
        Intrinsics.checkNotNullParameter(gamingServerUrl, "gamingServerUrl");
        Intrinsics.checkNotNullParameter(clientToken, "clientToken");
        Intrinsics.checkNotNullParameter(customerToken, "customerToken");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(site_locale, "site_locale");
        Intrinsics.checkNotNullParameter(initialSportId, "initialSportId");
        this.gamingServerUrl = gamingServerUrl;
        // account is stored without a null check, so it is the only field in this class that can
        // hold null.
        this.account = account;
        this.clientToken = clientToken;
        this.customerToken = customerToken;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.site_locale = site_locale;
        this.communication_channel = communication_channel;
        this.initialSportId = initialSportId;
    }

    /**
     * account may be null here because it is never checked. What normalize returns for null is
     * decided by StringUtils.
     */
    public final String getAccount() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.account);
    }

    public final String getClientToken() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.clientToken);
    }

    /**
     * The channel is returned as passed in; the constructor accepts any int, including 0 and
     * negatives.
     */
    public final int getCommunication_channel() {
        return this.communication_channel;
    }

    public final String getCurrencyCode() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.currencyCode);
    }

    /**
     * Unlike the neighbouring string getters, the currency symbol is returned exactly as stored,
     * without normalize.
     */
    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final String getCustomerToken() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.customerToken);
    }

    public final String getGamingServerUrl() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.gamingServerUrl);
    }

    public final String getInitialSportId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.initialSportId);
    }

    /**
     * The getter name drops the underscore of the site_locale field it reads.
     */
    public final String getSiteLocale() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.site_locale);
    }
}
