/*
 * Holds the response to placing a Goal Rush bet: ids for the bet, channel, user and game, the list
 * of event details, a payout and a score, each with a plain setter. Only getGameId and getPayout
 * pass the stored value through StringUtils helpers; every other getter returns its field as
 * stored, null included.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public final class GarroBexPlaceBetResponse {

    private Long id;
    private Integer channelId;
    private Long userId;
    private List<GarroBexEventRequest> details;
    private BigDecimal payout;
    private Integer score;
    private Long gameId;

    public final Integer getChannelId() {
        return this.channelId;
    }

    public final List<GarroBexEventRequest> getDetails() {
        return this.details;
    }

    /**
     * Unwraps gameId through StringUtils.nonNullLong and boxes the result again with Long.valueOf,
     * so the return type stays Long while the stored field is left untouched.
     */
    public final Long getGameId() {
        return Long.valueOf(
                StringUtils.nonNullLong(this.gameId));
    }

    public final Long getId() {
        return this.id;
    }

    public final BigDecimal getPayout() {
        return StringUtils.nonNullDecimal(this.payout);
    }

    public final Integer getScore() {
        return this.score;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public final void setDetails(List<GarroBexEventRequest> details) {
        this.details = details;
    }

    public final void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setPayout(BigDecimal payout) {
        this.payout = payout;
    }

    public final void setScore(Integer score) {
        this.score = score;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
