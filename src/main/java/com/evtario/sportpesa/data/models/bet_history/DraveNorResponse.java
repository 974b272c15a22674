/*
 * Read-only model of one page of DraveNor bets, with a more flag, a return code and a total. bets
 * is final and starts as an empty ArrayList; getBets hands out that same list, so additions made
 * through it stay in this response. return_code and total are passed through intOrZero before they
 * are returned.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.common.format.Decimals;

public final class DraveNorResponse {
  private final List<DraveNor> bets = new ArrayList<>();
  private boolean more;
  private Integer return_code;
  private Integer total;

  public final List<DraveNor> getBets() {
    return this.bets;
  }

  public final boolean getMore() {
    return this.more;
  }

  public final int getReturnCode() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.intOrZero(this.return_code);
  }

  public final Integer getTotal() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.intOrZero(this.total);
  }
}
