/*
 * Holds four string settings: partner code, client URL, production server and player token. The
 * @Parcel annotation lets the generated wrapper copy them into and out of a Parcel by field name.
 * Each getter returns the stored value through StringUtils.orEmpty.
 */
package com.evtario.sportpesa.data.models.velrimex;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel
public final class VelrimexParameters {
    /**
     * These field names are used as strings by the Parcelable wrapper, so renaming one needs the
     * same change there.
     */
    private String clientUrl;
    private String partnerCode;
    private String playerToken;
    private String productionServer;

    public final String getClientUrl() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.orEmpty(this.clientUrl);
    }

    public final String getPartnerCode() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.orEmpty(this.partnerCode);
    }

    public final String getPlayerToken() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.orEmpty(this.playerToken);
    }

    public final String getProductionServer() {
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.orEmpty(this.productionServer);
    }

    public final void setClientUrl(String clientUrl) {
        // Stores the value as given, including null; the getter is where orEmpty is applied.
        this.clientUrl = clientUrl;
    }

    public final void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public final void setPlayerToken(String playerToken) {
        this.playerToken = playerToken;
    }

    public final void setProductionServer(String productionServer) {
        this.productionServer = productionServer;
    }
}
