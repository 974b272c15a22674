/*
 * Payout entry with a type string, a value and an extra amount, each read through a StringUtils
 * empty or zero default.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.util.StringUtils;

import java.math.BigDecimal;

public final class Payout {

  private String type;
  private BigDecimal value, extra;

  public final BigDecimal getExtra() {
    return StringUtils.nullToZeroDecimal(extra);
  }

  public final String getType() {
    return StringUtils.nullToEmpty(type);
  }

  public final BigDecimal getValue() {
    return StringUtils.nullToZeroDecimal(value);
  }
}
