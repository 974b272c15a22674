/*
 * Models one bet inside a Goal Rush result list: bet, channel, user and game ids, its event
 * details, payout and score, each exposed through a getter and setter that pass values straight
 * through. GarroBexResultResponse holds a list of these.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.util.List;

/**
 * One bet in a Goal Rush result. Unlike GarroBexPlaceBetResponse, id, gameId and payout are
 * Integer and score is an untyped Object; no getter replaces a null.
 */
public final class GarroBexResultBetResponse {

    private Integer id;
    private Integer channelId;
    private Long userId;
    private List<GarroBexEventRequest> details;
    private Integer payout;
    /**
     * score is declared Object, so any value set here is stored as given and callers must check
     * its runtime type before casting it.
     */
    private Object score;
    private Integer gameId;

    public final Integer getChannelId() {
        return this.channelId;
    }

    /**
     * details uses GarroBexEventRequest, the same element type as the details list in
     * GarroBexPlaceBetResponse.
     */
    public final List<GarroBexEventRequest> getDetails() {
        return this.details;
    }

    public final Integer getGameId() {
        return this.gameId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getPayout() {
        return this.payout;
    }

    public final Object getScore() {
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

    public final void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setPayout(Integer payout) {
        this.payout = payout;
    }

    public final void setScore(Object score) {
        this.score = score;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
