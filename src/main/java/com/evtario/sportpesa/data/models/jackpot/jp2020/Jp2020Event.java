/*
 * Models one jackpot match: kick-off time, tournament and country, competitors, betting status,
 * display order and three odds strings for home, draw and away. Callers pass a selection name,
 * Home, Draw or Away, to getOdds for the matching odds string or to getSelectionId for its numeric
 * index; anything else gives an empty string or -1. getIdLong turns the string id into a number,
 * and isEventClosed drives the open-event count in Jp2020Active.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import text.Strings;
import app.util.StringUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class Jp2020Event {
    public static final Companion Companion = new Companion();
    /**
     * Matching in isEventClosed is exact and case-sensitive, so "closed" or "CLOSED" count as
     * open.
     */
    public static final String BETTING_STATUS_CLOSED = "Closed";
    private static final String BETTING_STATUS_OPEN = "Open";
    private Date utcKickOffTime;
    private String tournamentName;
    private String publicDraw;
    private String home;
    private String id;
    private String draw;
    private String countryName;
    private String countryIsoCode;
    private List<Jp2020Competitor> competitors;
    private String bettingStatus;
    private String away;
    private Integer order;
    private static final String TYPE_HOME = "Home";
    private static final String TYPE_DRAW = "Draw";
    private static final String TYPE_AWAY = "Away";

    /**
     * Passes the id from getId, the prefix and an empty replacement to Strings.replace, leaving
     * the part that getIdLong parses.
     */
    private final String getReplacedId() {
        String id = this.getId();

        return Strings.replace(id, "sr:match:", "");
    }

    public final String getAway() {
        return this.away;
    }

    public final String getBettingStatus() {
        return StringUtils.nonNullString(this.bettingStatus);
    }

    public final List<Jp2020Competitor> getCompetitors() {
        return this.competitors;
    }

    public final String getCountryIsoCode() {
        return this.countryIsoCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final String getDraw() {
        return this.draw;
    }

    public final String getHome() {
        return this.home;
    }

    public final String getId() {
        return StringUtils.nonNullString(this.id);
    }

    /**
     * Long.parseLong throws NumberFormatException unless what remains is a plain decimal number
     * within long range; for example, a remaining "12345" yields 12345.
     */
    public final long getIdLong() {
        return Long.parseLong(this.getReplacedId());
    }

    /**
     * Switches on the hash code and confirms each case with equals, so only the exact,
     * case-sensitive constants match; a null, differently cased or unknown selection falls through
     * to the empty string.
     */
    public final String getOdds(String betSelection) {
        if (betSelection != null) {
            switch (betSelection.hashCode()) {
                case 2053902:
                    if (betSelection.equals(TYPE_AWAY)) {
                        return StringUtils.nonNullString(this.away);
                    }
                    break;
                case 2138468:
                    if (betSelection.equals(TYPE_DRAW)) {
                        return StringUtils.nonNullString(this.draw);
                    }
                    break;
                case 2255103:
                    if (betSelection.equals(TYPE_HOME)) {
                        return StringUtils.nonNullString(this.home);
                    }
            }
        }

        return "";
    }

    public final Integer getOrder() {
        return StringUtils.nonNullInt(this.order);
    }

    public final String getPublicDraw() {
        return this.publicDraw;
    }

    /**
     * Uses the same dispatch as getOdds, mapping Home to 0, Draw to 1 and Away to 2; any other
     * input, including null, returns -1, which is not a valid index.
     */
    public final int getSelectionId(String betSelection) {
        if (betSelection != null) {
            switch (betSelection.hashCode()) {
                case 2053902:
                    if (betSelection.equals(TYPE_AWAY)) {
                        return 2;
                    }
                    break;
                case 2138468:
                    if (betSelection.equals(TYPE_DRAW)) {
                        return 1;
                    }
                    break;
                case 2255103:
                    if (betSelection.equals(TYPE_HOME)) {
                        return 0;
                    }
            }
        }

        return -1;
    }

    public final String getTournamentName() {
        return this.tournamentName;
    }

    public final Date getUtcKickOffTime() {
        return this.utcKickOffTime;
    }

    /**
     * Compares through getBettingStatus, so the helper-processed status is checked rather than the
     * raw field.
     */
    public final boolean isEventClosed() {
        return Objects.equals(this.getBettingStatus(), BETTING_STATUS_CLOSED);
    }

    public final void setAway(String away) {
        this.away = away;
    }

    public final void setBettingStatus(String bettingStatus) {
        this.bettingStatus = bettingStatus;
    }

    public final void setCompetitors(List<Jp2020Competitor> competitors) {
        this.competitors = competitors;
    }

    public final void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public final void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public final void setDraw(String draw) {
        this.draw = draw;
    }

    public final void setHome(String home) {
        this.home = home;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOrder(Integer order) {
        this.order = order;
    }

    public final void setPublicDraw(String publicDraw) {
        this.publicDraw = publicDraw;
    }

    public final void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public final void setUtcKickOffTime(Date utcKickOffTime) {
        this.utcKickOffTime = utcKickOffTime;
    }

    /**
     * Companion has a private constructor and no members, so the static Companion field above
     * holds its only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
