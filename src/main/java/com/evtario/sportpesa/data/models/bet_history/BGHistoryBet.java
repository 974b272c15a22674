/*
 * Read-only model of one bet line inside a history entry, holding the draw, game, pick, result,
 * odds and status fields. Each getter passes its field through a StringUtils helper chosen by the
 * field's type: nullToEmpty for the Strings, intOrZero for the Integers and doubleOrZero for odds.
 * The getter returns whatever that helper gives back. The class has no setters and no constructor,
 * so nothing in it ever assigns the fields.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class BGHistoryBet {
  private String betName;
  private String drawDate;
  private String drawId;
  private Integer gameId;

  private String gameName;
  private Integer number;
  /**
   * odds is held as a Double rather than as text, so getOdds does no parsing and only applies
   * doubleOrZero.
   */
  private Double odds;
  private String resultPick;
  private String resultTxt;
  private String status;

  public final String getBetName() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.betName);
  }

  public final String getDrawDate() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.drawDate);
  }

  public final String getDrawId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.drawId);
  }

  public final Integer getGameId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.intOrZero(this.gameId);
  }

  public final String getGameName() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.gameName);
  }

  public final Integer getNumber() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.intOrZero(this.number);
  }

  public final Double getOdds() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.doubleOrZero(this.odds);
  }

  public final String getResultPick() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.resultPick);
  }

  public final String getResultTxt() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.resultTxt);
  }

  public final String getStatus() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.status);
  }
}
