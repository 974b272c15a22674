/*
 * Holds betting limits, tax percentages, default stakes and multibet bonus tiers as received. Each
 * number is exposed through a getter that applies a StringUtils zero or false default. The bonus
 * list is the exception and is returned raw.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public final class JalveDorRestrictions {

  private BigDecimal bonusPercentagePrematch;
  private BigDecimal exciseTaxPercentage;
  private BigDecimal maxBetMulti;
  private Integer maxBetNum;
  /**
   * Single-bet limits and defaults are stored as Double, while the multi-bet and tax values are
   * BigDecimal, so the getters for the Double fields convert them to BigDecimal.
   */
  private Double maxBet;
  private BigDecimal minBetMulti;
  private Double minBet;
  private Double defMbAmount;
  private Double defSbAmount;
  private BigDecimal netWinTaxPercentage;
  private List<MultiBetBonus> multibetBonus;
  private Double posWinMax;
  private BigDecimal posWinMaxMulti;
  private BigDecimal payoutTaxPercentage;
  private Boolean bet_spinner_enabled;

  public final BigDecimal getBonusPercentagePrematch() {
    return StringUtils.nullToZeroDecimal(bonusPercentagePrematch);
  }

  public final BigDecimal getExciseTaxPercentage() {
    return StringUtils.nullToZeroDecimal(exciseTaxPercentage);
  }

  public final BigDecimal getMaxBetMulti() {
    return StringUtils.nullToZeroDecimal(maxBetMulti);
  }

  public final Integer getMaxBetNum() {
    return StringUtils.nullToZeroInt(maxBetNum);
  }

  /**
   * BigDecimal.valueOf works from the double's canonical string form, so 0.1 becomes exactly 0.1
   * rather than the long binary expansion that new BigDecimal(0.1) would give. The other
   * Double-backed getters behave the same way.
   */
  public final BigDecimal getMaxBetSingle() {
    return BigDecimal.valueOf(StringUtils.nullToZeroDouble(maxBet));
  }

  public final BigDecimal getMinBetMulti() {
    return StringUtils.nullToZeroDecimal(minBetMulti);
  }

  public final BigDecimal getMinBetSingle() {
    return BigDecimal.valueOf(StringUtils.nullToZeroDouble(minBet));
  }

  public final BigDecimal getMultiBetDefaultAmount() {
    return BigDecimal.valueOf(StringUtils.nullToZeroDouble(defMbAmount));
  }

  /**
   * Returns the raw list, which can be null, so check isMultiBetBonusEnabled before iterating.
   */
  public final List<MultiBetBonus> getMultibetBonus() {
    return multibetBonus;
  }

  public final void setMultibetBonus(List<MultiBetBonus> multibetBonus) {
    this.multibetBonus = multibetBonus;
  }

  public final BigDecimal getNetWinTaxPercentage() {
    return StringUtils.nullToZeroDecimal(netWinTaxPercentage);
  }

  public final BigDecimal getPayoutTaxPercentage() {
    return StringUtils.nullToZeroDecimal(payoutTaxPercentage);
  }

  public final BigDecimal getPosWinMaxMulti() {
    return StringUtils.nullToZeroDecimal(posWinMaxMulti);
  }

  public final BigDecimal getPosWinMaxSingle() {
    return BigDecimal.valueOf(StringUtils.nullToZeroDouble(posWinMax));
  }

  public final BigDecimal getSingleBetDefaultAmount() {
    return BigDecimal.valueOf(StringUtils.nullToZeroDouble(defSbAmount));
  }

  public final boolean isBetSpinnerEnabled() {
    return StringUtils.nullToFalse(bet_spinner_enabled);
  }

  /**
   * The null check runs before StringUtils.isNotEmpty, so a missing list yields false without
   * reaching the helper.
   */
  public final boolean isMultiBetBonusEnabled() {
    return multibetBonus != null && StringUtils.isNotEmpty(multibetBonus);
  }
}
