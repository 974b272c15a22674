/*
 * Bundles a stake, an odds-change flag and the live selections into a request, stamped with a
 * channel number chosen from the app flavor. It has no getters, so its fields are read only
 * through reflection.
 */
package com.evtario.sportpesa.data.params.place_bet;

import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

public final class NewPlaceBetRequest {

  private final BigDecimal amount;
  private final boolean acceptOddChange;
  private final List<LiveSimpleBet> selections;
  private final int channel;

  public NewPlaceBetRequest(BigDecimal amount, boolean acceptOddChange,
      List<LiveSimpleBet> selections) {
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(selections, "selections");

    this.amount = amount;
    this.acceptOddChange = acceptOddChange;
    this.selections = selections;

    // Evaluated once, at construction: casino gives 27 on staging and 24 elsewhere. Otherwise the
    // value is 22, unless the build is staging or environment is 4, which give 26.
    int channelId = AppFlavor.isCasino() ? AppFlavor.isStaging() ? 27 : 24 :
        (!AppFlavor.isStaging() && AppFlavor.environment != 4 ? 22 : 26)
    ;
    channel = channelId;
  }
}
