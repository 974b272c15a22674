/*
 * Immutable, Serializable record of a favourite team that holds its numeric id, display name and
 * sport id, all fixed at construction. The name getter goes through StringUtils.wrapString, while
 * the numeric getters return their fields directly.
 */
package com.evtario.sportpesa.data.models;

import app.util.StringUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import app.common.format.Decimals;

public final class Favorite implements Serializable {
    private final long team_id;
    private final String team_name;
    private final int sport_id;

    public Favorite(long team_id, String team_name, int sport_id) {
        // A null team name is rejected before any field is assigned.
        Intrinsics.checkNotNullParameter(team_name, "team_name");
        this.team_id = team_id;
        this.team_name = team_name;
        this.sport_id = sport_id;
    }

    public final int getSportId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return this.sport_id;
    }

    public final long getTeamId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return this.team_id;
    }

    public final String getTeamName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.wrapString(this.team_name);
    }
}
