/*
 * Holds one e-sports bet history entry: bet, draw, game, market and outcome identifiers, the
 * picked and drawn numbers, odds, stake, tax figures and status. It has getters only, and nothing
 * in the class assigns a field. Eighteen of the twenty-one getters pass the field through a
 * StringUtils helper: orEmpty for Strings, orZero for Longs and orZeroDouble for possibleWin. Only
 * numbers, odds and results are returned exactly as stored.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class ESportsHistoryResponse {

    private Long betId;
    private String drawDate;
    private Long drawId;
    /**
     * The snake-case field names differ from their camel-case getters; for example, getExciseTax
     * reads excise_tax.
     */
    private String excise_tax;
    private String excise_tax_percentage;
    private Long gameId;
    private String gameName;
    private String marketId;
    private String marketName;
    /**
     * Each inner list is one group of integers, and both lists are returned without any helper.
     */
    private List<List<Integer>> numbers;
    private Double odds;
    private Long outcomeId;
    private String outcomeName;
    private Double possibleWin;
    private List<List<Integer>> results;
    private String shortBetId;
    /**
     * Stake and the tax amounts are Strings, not numbers, so any arithmetic has to parse them
     * first.
     */
    private String stake;
    private String status;
    private String tax;
    private String transactionId;
    private String win_after_tax;

    /**
     * The field goes through StringUtils.orZero instead of being returned raw.
     */
    public final Long getBetId() {
        Long value = this.betId;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orZero(value);
    }

    public final String getDrawDate() {
        String value = this.drawDate;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final Long getDrawId() {
        Long value = this.drawId;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orZero(value);
    }

    public final String getExciseTax() {
        String value = this.excise_tax;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getExciseTaxPercentage() {
        String value = this.excise_tax_percentage;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final Long getGameId() {
        Long value = this.gameId;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orZero(value);
    }

    public final String getGameName() {
        String value = this.gameName;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getMarketId() {
        String value = this.marketId;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getMarketName() {
        String value = this.marketName;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    /**
     * Unlike most getters here, this one returns the field directly, so callers see null whenever
     * the field is null.
     */
    public final List<List<Integer>> getNumbers() {
        return this.numbers;
    }

    /**
     * Returned as stored, unlike possibleWin, which goes through orZeroDouble.
     */
    public final Double getOdds() {
        return this.odds;
    }

    public final Long getOutcomeId() {
        Long value = this.outcomeId;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orZero(value);
    }

    public final String getOutcomeName() {
        String value = this.outcomeName;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    /**
     * possibleWin is the only field that uses the Double variant of the helper.
     */
    public final Double getPossibleWin() {
        Double value = this.possibleWin;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orZeroDouble(value);
    }

    /**
     * Returned as stored, in the same nested-list shape as numbers.
     */
    public final List<List<Integer>> getResults() {
        return this.results;
    }

    public final String getShortBetId() {
        String value = this.shortBetId;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getStake() {
        String value = this.stake;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getStatus() {
        String value = this.status;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getTax() {
        String value = this.tax;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getTransactionId() {
        String value = this.transactionId;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }

    public final String getWinAfterTax() {
        String value = this.win_after_tax;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(value);
    }
}
