/*
 * Holds one share link, stored as given by setUrl and returned by getUrl after passing through
 * StringUtils.orEmpty, so callers read the link only through that helper.
 */
package com.evtario.sportpesa.data.models.bet_spinner_share;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class BetSpinnerShareResponse {
    private String url;

    public final String getUrl() {
        // Reads Decimals; the value itself is not used
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        return StringUtils.orEmpty(this.url);
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
