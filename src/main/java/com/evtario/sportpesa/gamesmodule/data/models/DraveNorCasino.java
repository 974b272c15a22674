/*
 * Gson model for one casino bet-history entry. The JSON keys "return", "game_name" and "void" are
 * mapped onto Java-safe field names. Every getter routes its field through StringUtils.orEmpty or
 * orZero instead of returning the raw field, which may be null when Gson finds no matching key.
 */
package com.evtario.sportpesa.gamesmodule.data.models;

import com.google.gson.annotations.SerializedName;

import app.common.format.Decimals;

import java.math.BigDecimal;

import app.util.StringUtils;

/**
 * Model for Casino bet history details
 */
public final class DraveNorCasino {
    private String id;
    private Double stake;

    @SerializedName("return")
    private Double returnValue;

    @SerializedName("game_name")
    private String gameName;

    private String time;
    private String short_bet_id;

    @SerializedName("void")
    private Double voidValue;

    public final String getGameName() {
        BigDecimal decimals = Decimals.ZERO;
        return StringUtils.orEmpty(this.gameName);
    }

    public final String getId() {
        BigDecimal decimals = Decimals.ZERO;
        return StringUtils.orEmpty(this.id);
    }

    public final Double getReturnValue() {
        BigDecimal decimals = Decimals.ZERO;
        return StringUtils.orZero(this.returnValue);
    }

    public final String getShort_bet_id() {
        BigDecimal decimals = Decimals.ZERO;
        return StringUtils.orEmpty(this.short_bet_id);
    }

    public final Double getStake() {
        BigDecimal decimals = Decimals.ZERO;
        return StringUtils.orZero(this.stake);
    }

    public final String getTime() {
        BigDecimal decimals = Decimals.ZERO;
        return StringUtils.orEmpty(this.time);
    }

    public final Double getVoidValue() {
        BigDecimal decimals = Decimals.ZERO;
        return StringUtils.orZero(this.voidValue);
    }
}
