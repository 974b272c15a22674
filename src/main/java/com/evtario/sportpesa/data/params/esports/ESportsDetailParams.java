package com.evtario.sportpesa.data.params.esports;

import up.i_2;

/**
 * Builds its own payload from nine of the ten arguments after action.
 */
public final class ESportsDetailParams {

    private final String action;
    private final ESportsPayloadParams payload;

    public ESportsDetailParams(String action, String gamingServerUrl, String account, String clientToken, String customerToken, String currencyCode,
                               String currencySymbol, String siteLocale, int communicationChannel, String initialSportId) {
        // Account is the only String argument not passed to i_2.h, so it is forwarded unchecked.
        // CommunicationChannel is a primitive int.
        i_2.h(action, "action");
        i_2.h(gamingServerUrl, "gamingServerUrl");
        i_2.h(clientToken, "clientToken");
        i_2.h(customerToken, "customerToken");
        i_2.h(currencyCode, "currencyCode");
        i_2.h(currencySymbol, "currencySymbol");
        i_2.h(siteLocale, "siteLocale");
        i_2.h(initialSportId, "initialSportId");
        this.action = action;
        this.payload = new ESportsPayloadParams(gamingServerUrl, account, clientToken, customerToken, currencyCode, currencySymbol, siteLocale, communicationChannel, initialSportId);
    }

    public final String getAction() {
        return this.action;
    }

    public final ESportsPayloadParams getPayload() {
        return this.payload;
    }
}
