/*
 * Holds a live selection's full and short names, both read through StringUtils.safeString.
 */
package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

public final class AvailableMarketLiveSelection {

    private String shortName;
    private String name;

    public String getName() {
        return StringUtils.safeString(name);
    }

    public String getShortName() {
        return StringUtils.safeString(shortName);
    }
}
