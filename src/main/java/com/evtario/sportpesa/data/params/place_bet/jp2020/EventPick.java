/*
 * Pairs one provider event id with the pick strings chosen for it; PlaceJp2020BetParams holds a
 * list of these. Both fields can be swapped through setters, which reject null just as the
 * constructor does. The picks list is stored as passed and not copied, so later changes to the
 * caller's list show up here.
 */
package com.evtario.sportpesa.data.params.place_bet.jp2020;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventPick {

  private String providerEventId;
  private List<String> picks;

  public EventPick(String providerEventId, List<String> picks) {
    Intrinsics.checkNotNullParameter(providerEventId, "providerEventId");
    Intrinsics.checkNotNullParameter(picks, "picks");
    this.providerEventId = providerEventId;
    this.picks = picks;
  }

  public final List<String> getPicks() {
    return picks;
  }

  public final String getProviderEventId() {
    return providerEventId;
  }

  public final void setPicks(List<String> picks) {
    Intrinsics.checkNotNullParameter(picks, "<set-?>");
    this.picks = picks;
  }

  public final void setProviderEventId(String providerEventId) {
    Intrinsics.checkNotNullParameter(providerEventId, "<set-?>");
    this.providerEventId = providerEventId;
  }
}
