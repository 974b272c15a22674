/*
 * Stores six non-null strings (server, player token, partner code, client URL, language and
 * timezone) and returns each one through StringUtils.normalize. Every getter's result therefore
 * depends on that helper rather than on the raw field alone.
 */
package com.evtario.sportpesa.data.params.velrimex;

import app.util.StringUtils;

import app.common.format.Decimals;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class VelrimexPayloadParams {

    private final String productionServer;
    private final String playerToken;
    private final String partnerCode;
    private final String clientUrl;
    private final String language;
    private final String timezone;

    /**
     * language receives the siteLocale value from VelrimexDetailParams. Every parameter is
     * null-checked before any field is assigned.
     */
    public VelrimexPayloadParams(String productionServer, String playerToken, String partnerCode, String clientUrl, String language, String timezone) {
        Intrinsics.checkNotNullParameter(productionServer, "productionServer");
        Intrinsics.checkNotNullParameter(playerToken, "playerToken");
        Intrinsics.checkNotNullParameter(partnerCode, "partnerCode");
        Intrinsics.checkNotNullParameter(clientUrl, "clientUrl");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        this.productionServer = productionServer;
        this.playerToken = playerToken;
        this.partnerCode = partnerCode;
        this.clientUrl = clientUrl;
        this.language = language;
        this.timezone = timezone;
    }

    /**
     * Unlike the ESports and JP2020 classes, no getter here returns its field raw; each one goes
     * through normalize.
     */
    public final String getClientUrl() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.clientUrl);
    }

    public final String getLanguage() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.language);
    }

    public final String getPartnerCode() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.partnerCode);
    }

    public final String getPlayerToken() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.playerToken);
    }

    public final String getProductionServer() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.productionServer);
    }

    /**
     * The timezone string is returned only after normalize; it is not parsed into a time zone
     * object here.
     */
    public final String getTimezone() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.normalize(this.timezone);
    }
}
