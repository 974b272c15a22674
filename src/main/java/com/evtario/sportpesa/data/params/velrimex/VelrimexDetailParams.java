/*
 * Holds an action and a VelrimexPayloadParams that the constructor builds from six further
 * strings. All seven arguments must be non-null.
 */
package com.evtario.sportpesa.data.params.velrimex;

import kotlin.jvm.internal.Intrinsics;

public final class VelrimexDetailParams {

    private final String action;
    private final VelrimexPayloadParams payload;

    public VelrimexDetailParams(String action, String productionServer, String playerToken, String partnerCode, String clientUrl, String siteLocale, String timezone) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(productionServer, "productionServer");
        Intrinsics.checkNotNullParameter(playerToken, "playerToken");
        Intrinsics.checkNotNullParameter(partnerCode, "partnerCode");
        Intrinsics.checkNotNullParameter(clientUrl, "clientUrl");
        Intrinsics.checkNotNullParameter(siteLocale, "siteLocale");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        this.action = action;
        // siteLocale is passed as the payload's language argument, so it is read back through
        // getLanguage rather than under a locale name. The other five arguments keep their order
        // and names.
        this.payload = new VelrimexPayloadParams(productionServer, playerToken, partnerCode, clientUrl, siteLocale, timezone);
    }

    public final String getAction() {
        return this.action;
    }

    public final VelrimexPayloadParams getPayload() {
        return this.payload;
    }
}
