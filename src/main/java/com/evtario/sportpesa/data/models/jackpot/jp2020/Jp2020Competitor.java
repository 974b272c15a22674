/*
 * One competitor in a jackpot event, with a home flag and a name. getCompetitorName returns the
 * raw field, while getName passes it through StringUtils.nonNullString; isHome returns the Boolean
 * as stored, so it may be null.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.util.StringUtils;

public final class Jp2020Competitor {
    private Boolean isHome;
    private String competitorName;

    public final String getCompetitorName() {
        return this.competitorName;
    }

    public final String getName() {
        return StringUtils.nonNullString(this.competitorName);
    }

    public final Boolean isHome() {
        return this.isHome;
    }

    public final void setCompetitorName(String competitorName) {
        this.competitorName = competitorName;
    }

    public final void setHome(Boolean isHome) {
        this.isHome = isHome;
    }
}
