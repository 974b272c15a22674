/*
 * Describes one jackpot event: the home and away competitors, the event number, the kickoff time,
 * the result pick, the score and the user's picks. The class has no setters, and no field is
 * assigned inside it. Text getters go through StringUtils.orEmpty and the event number goes
 * through orZero. kickoffTime and userPicks are returned as stored, so either can be null.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import app.common.format.Decimals;

public final class JackpotEvent {

    private String competitorAway;
    private String competitorHome;
    private Long eventNumber;
    /**
     * A mutable java.util.Date that getKickoffTime returns by reference, so a caller that changes
     * it changes this event.
     */
    private Date kickoffTime;
    private String resultPick;
    private String score;
    private List<String> userPicks;

    public final String getCompetitorAway() {
        String value = this.competitorAway;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getCompetitorHome() {
        String value = this.competitorHome;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final Long getEventNumber() {
        Long value = this.eventNumber;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orZero(value);
    }

    public final Date getKickoffTime() {
        return this.kickoffTime;
    }

    public final String getResultPick() {
        String value = this.resultPick;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getScore() {
        String value = this.score;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    /**
     * Returned as stored, with no helper applied.
     */
    public final List<String> getUserPicks() {
        return this.userPicks;
    }
}
