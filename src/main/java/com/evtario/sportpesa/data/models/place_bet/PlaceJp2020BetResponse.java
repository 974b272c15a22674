/*
 * Models the reply for a Jp2020 bet, exposing stake, excise tax amount, balance, bet type and
 * short bet id through StringUtils empty or zero defaults.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.util.StringUtils;

import java.math.BigDecimal;

public final class PlaceJp2020BetResponse {

  private String product, betDetails, shortBetId, betType;
  /**
   * Money values here are BigDecimal, unlike the Double balance in PlaceBetResponse.
   */
  private BigDecimal betStake, exciseTaxAmount, balance;
  private Integer combinations;

  public final BigDecimal getBalance() {
    return StringUtils.nullToZeroDecimal(balance);
  }

  public final BigDecimal getBetStake() {
    return StringUtils.nullToZeroDecimal(betStake);
  }

  public final String getBetType() {
    return StringUtils.nullToEmpty(betType);
  }

  public final BigDecimal getExciseTaxAmount() {
    return StringUtils.nullToZeroDecimal(exciseTaxAmount);
  }

  public final String getShortBetId() {
    return StringUtils.nullToEmpty(shortBetId);
  }
}
