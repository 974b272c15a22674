/*
 * Read-only model of one bet-history response: bet ids, game id, odds, payout, stake, status,
 * creation text, a winner count and the list of BGHistoryBet lines. Most getters wrap their field
 * in a StringUtils helper chosen by type (longOrZero, doubleOrZero or nullToEmpty). getBets,
 * getCreated and getWinnerGames instead return the field exactly as it is held, null included.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class BGHistoryResponse {
  private Long betId;
  private List<BGHistoryBet> bets;
  private String created;
  private Long gameId;
  private Double odds;
  private Double payout;
  private String shortBetId;
  private Double stake;
  private String status;
  private Integer winnerGames;

  public final Long getBetId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.longOrZero(this.betId);
  }

  /**
   * The stored list itself is returned rather than a copy, so any change made through it reaches
   * this response's own list.
   */
  public final List<BGHistoryBet> getBets() {
    return this.bets;
  }

  public final String getCreated() {
    return this.created;
  }

  public final Long getGameId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.longOrZero(this.gameId);
  }

  public final Double getOdds() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.doubleOrZero(this.odds);
  }

  public final Double getPayout() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.doubleOrZero(this.payout);
  }

  public final String getShortBetId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.shortBetId);
  }

  public final Double getStake() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.doubleOrZero(this.stake);
  }

  public final String getStatus() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.status);
  }

  public final Integer getWinnerGames() {
    return this.winnerGames;
  }
}
