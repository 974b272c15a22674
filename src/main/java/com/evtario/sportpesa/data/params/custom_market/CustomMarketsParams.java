package com.evtario.sportpesa.data.params.custom_market;

import java.util.List;

import up.i_2;

/**
 * Has no getters. The markets list is stored as the same reference that was passed in.
 */
public final class CustomMarketsParams {

    private final long sportId;
    private final List<CustomMarket> markets;
    private final String usr;
    private final String token;

    public CustomMarketsParams(long sportId, List<CustomMarket> markets, String usr, String token) {
        i_2.h(markets, "markets");
        i_2.h(usr, "usr");
        i_2.h(token, "token");
        this.sportId = sportId;
        this.markets = markets;
        this.usr = usr;
        this.token = token;
    }
}
