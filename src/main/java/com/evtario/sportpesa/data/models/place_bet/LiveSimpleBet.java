/*
 * Immutable pair of a numeric id and an odds string; the constructor throws if odds is null.
 */
package com.evtario.sportpesa.data.models.place_bet;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSimpleBet {

  private final long id;
  private final String odds;

  public LiveSimpleBet(long id, String odds) {
    Intrinsics.checkNotNullParameter(odds, "odds");
    this.id = id;
    this.odds = odds;
  }
}
