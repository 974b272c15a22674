/*
 * Holds one bet-history entry for a draw, including bet, draw, game, market, outcome, money and
 * status fields. Most getters pass the stored field through the Defaults helper that matches its
 * type. The two nested number lists and the odds are returned as stored, so callers must allow for
 * null there. Stake, tax and the excise and after-tax values are kept as strings, while odds and
 * possible win are doubles.
 */
package com.evtario.sportpesa.data.models.bet_history;

import util.Defaults;

import java.util.List;

@SuppressWarnings({"unused"})
public final class LNHistoryResponse {

    private Long betId;
    private String drawDate;
    private Long drawId;
    private String excise_tax;
    private String excise_tax_percentage;
    private Long gameId;
    private String gameName;
    private String marketId;
    private String marketName;
    // Each inner list is one group of integers, and the outer list can hold several groups;
    // results on the line below uses the same nested shape.
    private List<List<Integer>> numbers;
    private Double odds;
    private Long outcomeId;
    private String outcomeName;
    private Double possibleWin;
    private String shortBetId;
    private String stake;
    private String status;
    private String tax;
    private List<List<Integer>> results;
    private String transactionId;
    private String win_after_tax;

    public final Long getBetId() {
        return Defaults.defaultLong(this.betId);
    }

    public final String getDrawDate() {
        return Defaults.defaultString(this.drawDate);
    }

    public final Long getDrawId() {
        return Defaults.defaultLong(this.drawId);
    }

    // This getter and the excise-percentage and after-tax getters are private, so outside this
    // class those fields can be reached only by reflection.
    private final String getExcise_tax() {
        return Defaults.defaultString(this.excise_tax);
    }

    private final String getExcise_tax_percentage() {
        return Defaults.defaultString(this.excise_tax_percentage);
    }

    public final Long getGameId() {
        return Defaults.defaultLong(this.gameId);
    }

    public final String getGameName() {
        return Defaults.defaultString(this.gameName);
    }

    public final String getMarketId() {
        return Defaults.defaultString(this.marketId);
    }

    public final String getMarketName() {
        return Defaults.defaultString(this.marketName);
    }

    // No Defaults call is made here, so an absent list comes back as null rather than as an empty
    // list.
    public final List<List<Integer>> getNumbers() {
        return this.numbers;
    }

    // Unlike possibleWin, odds skips Defaults and may be null.
    public final Double getOdds() {
        return this.odds;
    }

    public final Long getOutcomeId() {
        return Defaults.defaultLong(this.outcomeId);
    }

    public final String getOutcomeName() {
        return Defaults.defaultString(this.outcomeName);
    }

    public final Double getPossibleWin() {
        return Defaults.defaultDouble(this.possibleWin);
    }

    public final List<List<Integer>> getResults() {
        return results;
    }

    public final String getShortBetId() {
        return Defaults.defaultString(this.shortBetId);
    }

    public final String getStake() {
        return Defaults.defaultString(this.stake);
    }

    public final String getStatus() {
        return Defaults.defaultString(this.status);
    }

    public final String getTax() {
        return Defaults.defaultString(this.tax);
    }

    public final String getTransactionId() {
        return Defaults.defaultString(this.transactionId);
    }

    private final String getWin_after_tax() {
        return Defaults.defaultString(this.win_after_tax);
    }
}
