/*
 * Describes a jackpot bet with per-event picks: a jackpot id, client user id, operator, stake,
 * amount, a list of EventPick entries, and a source number taken from the app flavor. Every field
 * has a getter and a setter, so the object can be filled in and then edited before use. The
 * setters for object fields reject null, while the int setters accept any value.
 */
package com.evtario.sportpesa.data.params.place_bet.jp2020;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

public final class PlaceJp2020BetParams {
  private String jackpotId;
  private String clientUserId;
  private int operatorId;
  private BigDecimal stake;
  private BigDecimal amount;
  private List<EventPick> eventsPicks;
  private int source;

  public PlaceJp2020BetParams(String jackpotId, String clientUserId, int operatorId, BigDecimal stake, BigDecimal amount, List<EventPick> eventsPicks) {
    Intrinsics.checkNotNullParameter(jackpotId, "jackpotId");
    Intrinsics.checkNotNullParameter(clientUserId, "clientUserId");
    Intrinsics.checkNotNullParameter(stake, "stake");
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(eventsPicks, "eventsPicks");
    this.jackpotId = jackpotId;
    this.clientUserId = clientUserId;
    this.operatorId = operatorId;
    this.stake = stake;
    this.amount = amount;
    this.eventsPicks = eventsPicks;

    // This is the same selection as in the other bet params, written as if/else. A casino build
    // takes 27 on staging or 24 otherwise. A non-casino build takes 22 only when it is neither
    // staging nor environment 4, and 26 in every other case.
    int sourceId;
    if (AppFlavor.isCasino()) {
      sourceId = AppFlavor.isStaging() ? 27 : 24;
    } else if (!AppFlavor.isStaging() && AppFlavor.environment != 4) {
      sourceId = 22;
    } else {
      sourceId = 26;
    }
    source = sourceId;
  }

  public final BigDecimal getAmount() {
    return amount;
  }

  public final String getClientUserId() {
    return clientUserId;
  }

  public final List<EventPick> getEventsPicks() {
    return eventsPicks;
  }

  public final String getJackpotId() {
    return jackpotId;
  }

  public final int getOperatorId() {
    return operatorId;
  }

  public final int getSource() {
    return source;
  }

  public final BigDecimal getStake() {
    return stake;
  }

  public final void setAmount(BigDecimal amount) {
    Intrinsics.checkNotNullParameter(amount, "<set-?>");
    this.amount = amount;
  }

  public final void setClientUserId(String clientUserId) {
    Intrinsics.checkNotNullParameter(clientUserId, "<set-?>");
    this.clientUserId = clientUserId;
  }

  public final void setEventsPicks(List<EventPick> eventsPicks) {
    Intrinsics.checkNotNullParameter(eventsPicks, "<set-?>");
    this.eventsPicks = eventsPicks;
  }

  public final void setJackpotId(String jackpotId) {
    Intrinsics.checkNotNullParameter(jackpotId, "<set-?>");
    this.jackpotId = jackpotId;
  }

  public final void setOperatorId(int operatorId) {
    this.operatorId = operatorId;
  }

  /**
   * Replaces the flavor-derived source with any int, so the constructor's choice is only a
   * starting value.
   */
  public final void setSource(int source) {
    this.source = source;
  }

  public final void setStake(BigDecimal stake) {
    Intrinsics.checkNotNullParameter(stake, "<set-?>");
    this.stake = stake;
  }
}
