/*
 * Model of one bet-history entry. It holds amounts, tax figures, the bet type, status, result, ids
 * and times, plus a set of string constants for bet types, results, statuses and date ranges.
 * Nearly every getter returns its field through a StringUtils helper. Two of them go further and
 * turn tax text into doubles, and getTimestamp cuts unix_time down to a long. The only setters are
 * those of the cash-out, error and transient properties, which DraveNor$$Parcelable fills when it
 * reads, plus setStatus.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * With BEAN serialization Parceler copies only properties that have both a getter and a setter.
 * Here those are numHits, shortId, combinations, cashOutAvailable, cashOutOperation,
 * numWinnerGames and error, so every other field is lost when a DraveNor goes through a Parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class DraveNor {
  public static final String BET_GAMES = "VelriMex";
  public static final String BET_GAMES_BET = "VelriMex bet";
  public static final String CANCELED_RESULT = "canceled";
  public static final String CANCELLED_RESULT = "cancelled";
  /**
   * Companion has no members; the class creates its single instance here through the marker
   * constructor.
   */
  public static final com.evtario.sportpesa.data.models.bet_history.DraveNor.Companion Companion = new com.evtario.sportpesa.data.models.bet_history.DraveNor.Companion(
      null);
  public static final String ESPORT_MB = "E-sport-MB";
  public static final String ESPORT_SB = "E-sport-SB";
  public static final String GOAL_RUSH_TYPE = "GR";
  public static final String HALF_LOSE_RESULT = "half lose";
  public static final String HALF_WON_RESULT = "half win";
  public static final String JP_2020_TYPE = "Mega Jackpot 20";
  public static final String LAST_MONTH = "last_month";
  public static final String LAST_WEEK = "last_week";
  public static final String LIVE_MULTIBET_TYPE = "LMB";
  public static final String LIVE_SINGLE_TYPE = "LSB";
  public static final String LOSE_RESULT = "lose";
  public static final String LUCKY_NUMBERS = "Lucky Numbers";
  public static final String MEGA_JP_TYPE = "MJP";
  public static final String MULTIBET_TYPE = "MB";
  public static final String NONE_RESULT = "None";
  public static final String PICK_YES = "Yes";
  public static final String REFUND_RESULT = "refund";
  public static final String REGULAR_JP_TYPE = "JP";
  public static final String SINGLEBET_TYPE = "SB";
  public static final String STATUS_ACTIVE = "active";
  public static final String STATUS_CASHED_OUT = "cashed_out";
  public static final String STATUS_FINISHED = "finished";
  public static final String STATUS_WON = "Won";
  public static final String TODAY = "today";
  public static final String USER_CANCELED = "man_cancelled";
  public static final String USER_CANCELED_2 = "man_canceled";
  public static final String VOIDED_RESULT = "voided";
  public static final String WIN_RESULT = "win";
  public static final String YESTERDAY = "yesterday";
  /**
   * The money figures amount, stake, tax, win_after_tax and possible_win are kept as text. Only
   * tax and win_after_tax have getters that convert them into doubles.
   */
  private String amount;
  private String boosted_possible_win;
  private Boolean cancel_available;
  private CashOutOperation cashOutOperation;
  private Boolean cashout_available;
  /**
   * combinations, numHits, numWinnerGames and shortId are transient, so Java serialization skips
   * them. They are filled through their setters and carried across a Parcel by
   * DraveNor$$Parcelable instead.
   */
  private transient String combinations;
  private String date_time;
  private String description;
  private CashOutError error;
  private String excise_tax;
  private Double excise_tax_percentage;
  private String id;
  private String isoTime;
  private Long jackpot_id;
  private String jackpot_prize;
  private Integer multiplier;
  private transient String numHits;
  private transient String numWinnerGames;
  private String possible_win;
  private String possible_win_shareable;
  private String result;
  private transient String shortId;
  private String sms_id;
  private String stake;
  private String status;
  private String tax;
  private String total_coef;
  private String type;
  /**
   * unix_time is a BigDecimal, and getTimestamp reduces it to a whole long.
   */
  private BigDecimal unix_time;
  private String win_after_tax;
  private String win_amount;
  private Double withholding_tax_percentage;

  /**
   * The amount is returned as text through nullToEmpty and is never parsed here.
   */
  public final String getBetAmount() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.amount);
  }

  public final String getBetStatus() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.status);
  }

  public final String getBoostedPossibleWin() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.boosted_possible_win);
  }

  public final boolean getCancelAvailable() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.boolOrFalse(this.cancel_available);
  }

  /**
   * The getter is declared as Boolean but built from boolOrFalse. DraveNor$$Parcelable writes
   * whatever it returns and keeps the -1 marker for null.
   */
  public final Boolean getCashOutAvailable() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.boolOrFalse(this.cashout_available);
  }

  public final CashOutOperation getCashOutOperation() {
    return this.cashOutOperation;
  }

  /**
   * Unlike getNumHits and getNumWinnerGames, this getter and getShortId return the transient field
   * with no helper. They therefore hold null until a setter runs; Parcel.writeString accepts null,
   * and the reader restores it.
   */
  public final String getCombinations() {
    return this.combinations;
  }

  public final String getDate() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.date_time);
  }

  public final String getDescription() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.description);
  }

  public final CashOutError getError() {
    return this.error;
  }

  public final String getExciseTax() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.excise_tax);
  }

  /**
   * The percentages are Doubles passed through doubleOrZero, while the matching tax amounts stay
   * as text.
   */
  public final double getExciseTaxPercentage() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.doubleOrZero(this.excise_tax_percentage);
  }

  public final String getID() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.id);
  }

  /**
   * isoTime is returned as it is held, with no helper, unlike date_time behind getDate.
   */
  public final String getIsoTime() {
    return this.isoTime;
  }

  public final String getJackpotPrize() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.jackpot_prize);
  }

  /**
   * jackpot_id is a Long, but this getter returns a primitive long, unboxing the helper's result.
   */
  public final long getJpId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.longOrZero(this.jackpot_id);
  }

  public final Integer getMultiplier() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.intOrZero(this.multiplier);
  }

  public final String getNumHits() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.numHits);
  }

  public final String getNumWinnerGames() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.numWinnerGames);
  }

  public final String getPossibleWin() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.possible_win);
  }

  public final String getPossibleWinAfterTax() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.win_after_tax);
  }

  /**
   * Double.parseDouble runs only after both StringUtils checks pass; a value failing either check
   * gives 0.0 and never reaches the parse. For example, a win_after_tax of "150.50" that passes
   * both checks yields 150.5.
   */
  public final double getPossibleWinAfterTaxNumber() {
    String possibleWinAfterTax = this.getPossibleWinAfterTax();
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.isNotEmpty(possibleWinAfterTax) && StringUtils.isNumeric(possibleWinAfterTax) ? Double.parseDouble(possibleWinAfterTax) : 0.0D;
  }

  public final String getPossibleWinShareable() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.possible_win_shareable);
  }

  public final String getResult() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.result);
  }

  public final String getShortId() {
    return this.shortId;
  }

  public final String getSmsId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.sms_id);
  }

  public final String getStake() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.stake);
  }

  public final String getTaxAmount() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.tax);
  }

  /**
   * This applies the same guard to tax: a tax of "25.5" that passes both checks gives 25.5, and
   * anything failing either check gives 0.0.
   */
  public final double getTaxAmountNumber() {
    String taxAmount = this.getTaxAmount();
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.isNotEmpty(taxAmount) && StringUtils.isNumeric(taxAmount) ? Double.parseDouble(taxAmount) : 0.0D;
  }

  /**
   * longValue drops any fraction, so a unix_time of 1700000000.75 gives 1700000000. A BigDecimal
   * too large for a long keeps only its low-order 64 bits.
   */
  public final long getTimestamp() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.bigDecimalOrZero(this.unix_time).longValue();
  }

  public final String getTotalCoef() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.total_coef);
  }

  public final String getTypeBet() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.type);
  }

  public final String getWinAmount() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.win_amount);
  }

  public final double getWithholdingTaxPercentage() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.doubleOrZero(this.withholding_tax_percentage);
  }

  /**
   * The setter is named after the property, not after the field cashout_available. That naming is
   * what lets Parceler's BEAN mode pair it with getCashOutAvailable.
   */
  public final void setCashOutAvailable(Boolean cashout_available) {
    this.cashout_available = cashout_available;
  }

  public final void setCashOutOperation(CashOutOperation cashOutOperation) {
    this.cashOutOperation = cashOutOperation;
  }

  public final void setCombinations(String combinations) {
    this.combinations = combinations;
  }

  public final void setError(CashOutError error) {
    this.error = error;
  }

  public final void setNumHits(String numHits) {
    this.numHits = numHits;
  }

  public final void setNumWinnerGames(String numWinnerGames) {
    this.numWinnerGames = numWinnerGames;
  }

  public final void setShortId(String shortId) {
    this.shortId = shortId;
  }

  /**
   * setStatus writes the field that getBetStatus reads. Because there is no getStatus getter, BEAN
   * mode does not pair the two, so a status set here is not carried through a Parcel.
   */
  public final void setStatus(String status) {
    this.status = status;
  }

  /**
   * The public constructor takes a DefaultConstructorMarker, ignores it and delegates to the
   * private one. The static Companion field is built through it with null.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
