/*
 * Game description holding ids, type, status, start, end and first-kickoff times as strings, a
 * GarroBexPrize, a list of GarroBexEvent and several share fields. Only getFirstKickoff,
 * getGameType and getStartTime pass their value through a StringUtils helper. Every other getter
 * returns the stored field, which may be null.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class GarroBexGamesResponse {
    private Long id;
    private Long gameType;
    private String startTime;
    private String endTime;
    private String name;
    private String subName;
    private Integer gameStatus;
    private String firstKickoff;
    private GarroBexPrize prize;
    private List<GarroBexEvent> events;
    /**
     * shareOptions and shareLinkVideo have getters but no setters, so nothing in this class
     * assigns them.
     */
    private List<GarroBexShareOptions> shareOptions;
    private String shareLinkImage;
    private String shareLinkText;
    private String shareLinkLocation;
    private String shareLinkVideo;

    public final String getEndTime() {
        return this.endTime;
    }

    /**
     * Returns the stored list, not a copy; setPos on an event reached through it changes that same
     * GarroBexEvent.
     */
    public final List<GarroBexEvent> getEvents() {
        return this.events;
    }

    /**
     * startTime and firstKickoff use StringUtils.safeString, but getEndTime returns endTime raw,
     * so the three time strings are not handled alike.
     */
    public final String getFirstKickoff() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.firstKickoff);
    }

    /**
     * gameStatus is a nullable Integer returned as is; callers that unbox it must handle null
     * themselves.
     */
    public final Integer getGameStatus() {
        return this.gameStatus;
    }

    /**
     * gameType passes through StringUtils.safeLong, whereas getId, also a Long, returns its field
     * unchanged.
     */
    public final Long getGameType() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.gameType);
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final GarroBexPrize getPrize() {
        return this.prize;
    }

    public final String getShareLinkImage() {
        return this.shareLinkImage;
    }

    public final String getShareLinkLocation() {
        return this.shareLinkLocation;
    }

    public final String getShareLinkText() {
        return this.shareLinkText;
    }

    public final String getShareLinkVideo() {
        return this.shareLinkVideo;
    }

    public final List<GarroBexShareOptions> getShareOptions() {
        return this.shareOptions;
    }

    public final String getStartTime() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(this.startTime);
    }

    public final String getSubName() {
        return this.subName;
    }

    /**
     * Setters assign directly, without checks or copies.
     */
    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setEvents(List<GarroBexEvent> events) {
        this.events = events;
    }

    public final void setFirstKickoff(String firstKickoff) {
        this.firstKickoff = firstKickoff;
    }

    public final void setGameStatus(Integer gameStatus) {
        this.gameStatus = gameStatus;
    }

    public final void setGameType(Long gameType) {
        this.gameType = gameType;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrize(GarroBexPrize prize) {
        this.prize = prize;
    }

    public final void setShareLinkImage(String shareLinkImage) {
        this.shareLinkImage = shareLinkImage;
    }

    public final void setShareLinkLocation(String shareLinkLocation) {
        this.shareLinkLocation = shareLinkLocation;
    }

    public final void setShareLinkText(String shareLinkText) {
        this.shareLinkText = shareLinkText;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setSubName(String subName) {
        this.subName = subName;
    }
}
