/*
 * Request entry for one event. eventId, predictionType and gameId are primitives set by the
 * constructor, while predictionValue, marketTypeId, minuteValue, addedTimeValue and period are
 * optional Longs left null until set. GarroBexPlaceBetRequest carries a list of these.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class GarroBexEventRequest {
    private long eventId;
    private long predictionType;
    private Long predictionValue;
    private Long marketTypeId;
    private Long minuteValue;
    private Long addedTimeValue;
    private Long period;
    /**
     * gameId has no setter, so it keeps the constructor value for the object's lifetime.
     */
    private long gameId;

    /**
     * The only constructor requires the three primitive values.
     */
    public GarroBexEventRequest(long eventId, long predictionType, long gameId) {
        this.eventId = eventId;
        this.predictionType = predictionType;
        this.gameId = gameId;
    }

    /**
     * The optional Long getters return StringUtils.safeLong of the field, so callers see that
     * helper's result rather than the raw field.
     */
    public final Long getAddedTimeValue() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.addedTimeValue);
    }

    /**
     * Primitive getters return the field directly; a long cannot be null and holds the constructor
     * value until a setter changes it.
     */
    public final long getEventId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return this.eventId;
    }

    public final long getGameId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return this.gameId;
    }

    public final Long getMarketTypeId() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.marketTypeId);
    }

    public final Long getMinuteValue() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.minuteValue);
    }

    public final Long getPeriod() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.period);
    }

    public final long getPredictionType() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return this.predictionType;
    }

    public final Long getPredictionValue() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeLong(this.predictionValue);
    }

    public final void setAddedTimeValue(Long addedTimeValue) {
        this.addedTimeValue = addedTimeValue;
    }

    public final void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public final void setMarketTypeId(Long marketTypeId) {
        this.marketTypeId = marketTypeId;
    }

    public final void setMinuteValue(Long minuteValue) {
        this.minuteValue = minuteValue;
    }

    public final void setPeriod(Long period) {
        this.period = period;
    }

    public final void setPredictionType(long predictionType) {
        this.predictionType = predictionType;
    }

    /**
     * Setters store the given Long unchanged, null included.
     */
    public final void setPredictionValue(Long predictionValue) {
        this.predictionValue = predictionValue;
    }
}
