/*
 * Holds an action string plus an ESportsPayloadParams built from the remaining constructor
 * arguments. This gives an action and payload pair that ESportsJSParams wraps one level further.
 */
package com.evtario.sportpesa.data.params.esports;

import kotlin.jvm.internal.Intrinsics;

public final class ESportsDetailParams {

    private final String action;
    private final ESportsPayloadParams payload;

    /**
     * Every string argument except account is null-checked, so account may be null and is passed
     * on as is. siteLocale ends up as the payload's site_locale, and communicationChannel ends up
     * as its communication_channel.
     */
    public ESportsDetailParams(String action, String gamingServerUrl, String account, String clientToken, String customerToken, String currencyCode,
                               String currencySymbol, String siteLocale, int communicationChannel, String initialSportId) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(gamingServerUrl, "gamingServerUrl");
        Intrinsics.checkNotNullParameter(clientToken, "clientToken");
        Intrinsics.checkNotNullParameter(customerToken, "customerToken");
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(siteLocale, "siteLocale");
        Intrinsics.checkNotNullParameter(initialSportId, "initialSportId");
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
