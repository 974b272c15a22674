/*
 * Result row for one event: id, period and position are primitives, and five strings, kickoff,
 * team1, team2, teamSelected and predictionText, may never be null. The constructor and every
 * string setter reject null through Intrinsics.checkNotNullParameter. Because these fields are
 * private, each string field therefore holds a non-null value from construction on.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import kotlin.jvm.internal.Intrinsics;

public final class GarroBexEventResult {
    private String kickoff;
    private String team1;
    private String team2;
    private String teamSelected;
    private String predictionText;
    private long id;
    private int position;
    private long period;

    /**
     * All eight values are required; only the five String parameters are checked, since the
     * primitives cannot be null.
     */
    public GarroBexEventResult(long id, String kickoff, String team1, String team2, long period, String teamSelected, String predictionText, int position) {
        Intrinsics.checkNotNullParameter(kickoff, "kickoff");
        Intrinsics.checkNotNullParameter(team1, "team1");
        Intrinsics.checkNotNullParameter(team2, "team2");
        Intrinsics.checkNotNullParameter(teamSelected, "teamSelected");
        Intrinsics.checkNotNullParameter(predictionText, "predictionText");
        this.id = id;
        this.kickoff = kickoff;
        this.team1 = team1;
        this.team2 = team2;
        this.period = period;
        this.teamSelected = teamSelected;
        this.predictionText = predictionText;
        this.position = position;
    }

    public final long getId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return this.id;
    }

    /**
     * String getters still pass the field through StringUtils.safeString even though the checks
     * already exclude null, so every string reaches the caller through that helper.
     */
    public final String getKickoff() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.kickoff);
    }

    public final long getPeriod() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return this.period;
    }

    /**
     * position is an int with no null to guard, so it is returned as stored.
     */
    public final int getPosition() {
        return this.position;
    }

    public final String getPredictionText() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.predictionText);
    }

    public final String getTeam1() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.team1);
    }

    public final String getTeam2() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.team2);
    }

    public final String getTeamSelected() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.teamSelected);
    }

    /**
     * Primitive setters have no checks; any long or int value, negative included, is accepted.
     */
    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Each String setter repeats the constructor's null check before assigning, so a null argument
     * throws and leaves the previous value in place.
     */
    public final void setKickoff(String kickoff) {
        Intrinsics.checkNotNullParameter(kickoff, "kickoff");
        this.kickoff = kickoff;
    }

    public final void setPeriod(long period) {
        this.period = period;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setPredictionText(String predictionText) {
        Intrinsics.checkNotNullParameter(predictionText, "predictionText");
        this.predictionText = predictionText;
    }

    public final void setTeam1(String team1) {
        Intrinsics.checkNotNullParameter(team1, "team1");
        this.team1 = team1;
    }

    public final void setTeam2(String team2) {
        Intrinsics.checkNotNullParameter(team2, "team2");
        this.team2 = team2;
    }

    public final void setTeamSelected(String teamSelected) {
        Intrinsics.checkNotNullParameter(teamSelected, "teamSelected");
        this.teamSelected = teamSelected;
    }
}
