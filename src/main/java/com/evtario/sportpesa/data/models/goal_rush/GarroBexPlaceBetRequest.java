/*
 * Holds a game id and user id, a list of GarroBexEventRequest entries, and two Integer ids for
 * social network and channel; all fields are nullable and filled by setters.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class GarroBexPlaceBetRequest {
    private Long gameId;
    private List<GarroBexEventRequest> events;
    private Long userId;
    private Integer socialNetworkId;
    private Integer channelId;

    /**
     * channelId and events are returned raw, while gameId, socialNetworkId and userId go through
     * StringUtils.safeLong or safeInteger.
     */
    public final Integer getChannelId() {
        return this.channelId;
    }

    public final List<GarroBexEventRequest> getEvents() {
        return this.events;
    }

    public final Long getGameId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.gameId);
    }

    public final Integer getSocialNetworkId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeInteger(this.socialNetworkId);
    }

    public final Long getUserId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.userId);
    }

    public final void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here.
     */
    public final void setEvents(List<GarroBexEventRequest> events) {
        this.events = events;
    }

    public final void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public final void setSocialNetworkId(Integer socialNetworkId) {
        this.socialNetworkId = socialNetworkId;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }
}
