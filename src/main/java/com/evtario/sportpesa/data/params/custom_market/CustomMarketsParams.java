/*
 * Bundles a sport id, a list of CustomMarket entries, and the usr and token strings into a holder
 * with final fields and no accessors.
 */
package com.evtario.sportpesa.data.params.custom_market;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomMarketsParams {

    private final long sportId;
    private final List<CustomMarket> markets;
    private final String usr;
    private final String token;

    public CustomMarketsParams(long sportId, List<CustomMarket> markets, String usr, String token) {
        Intrinsics.checkNotNullParameter(markets, "markets");
        Intrinsics.checkNotNullParameter(usr, "usr");
        Intrinsics.checkNotNullParameter(token, "token");
        this.sportId = sportId;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through this object.
        this.markets = markets;
        this.usr = usr;
        this.token = token;
    }
}
