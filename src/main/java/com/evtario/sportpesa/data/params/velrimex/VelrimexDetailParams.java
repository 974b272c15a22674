package com.evtario.sportpesa.data.params.velrimex;

import up.i_2;

/**
 * Pairs an action string with a payload that this class builds itself from the remaining
 * arguments.
 */
public final class VelrimexDetailParams {

    private final String action;
    private final VelrimexPayloadParams payload;

    public VelrimexDetailParams(String action, String productionServer, String playerToken, String partnerCode, String clientUrl, String siteLocale, String timezone) {
        i_2.h(action, "action");
        i_2.h(productionServer, "productionServer");
        i_2.h(playerToken, "playerToken");
        i_2.h(partnerCode, "partnerCode");
        i_2.h(clientUrl, "clientUrl");
        i_2.h(siteLocale, "siteLocale");
        i_2.h(timezone, "timezone");
        this.action = action;
        // The siteLocale argument is stored as the payload's language field.
        this.payload = new VelrimexPayloadParams(productionServer, playerToken, partnerCode, clientUrl, siteLocale, timezone);
    }

    public final String getAction() {
        return this.action;
    }

    public final VelrimexPayloadParams getPayload() {
        return this.payload;
    }
}
