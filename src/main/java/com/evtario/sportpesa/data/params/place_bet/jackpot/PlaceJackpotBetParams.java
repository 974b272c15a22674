/*
 * Carries a bet on one jackpot id. It holds the user and token, a mega flag, the picks as one bet
 * string, the operator and a quick pick flag, plus a source value set from the app flavor. All
 * fields are final and have no getters.
 */
package com.evtario.sportpesa.data.params.place_bet.jackpot;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

public final class PlaceJackpotBetParams {

  private final String usr;
  private final String token;
  private final long jackpot_id;
  private final boolean mega;
  private final String bet_string;
  private final int operator_id;
  private final boolean quickpick;
  private final int source;

  public PlaceJackpotBetParams(String usr, String token, long jp, boolean isMega, String betString, int operatorId, boolean usesQuickPick) {
    Intrinsics.checkNotNullParameter(usr, "usr");
    Intrinsics.checkNotNullParameter(token, "token");
    Intrinsics.checkNotNullParameter(betString, "bet_string");
    this.usr = usr;
    this.token = token;
    jackpot_id = jp;
    mega = isMega;
    bet_string = betString;
    operator_id = operatorId;
    quickpick = usesQuickPick;

    // A casino build ignores environment entirely, yielding 27 on staging and 24 otherwise.
    int sourceId = AppFlavor.isCasino() ? AppFlavor.isStaging() ? 27 : 24 :
        !AppFlavor.isStaging() && AppFlavor.environment != 4 ? 22 : 26;
    source = sourceId;
  }
}
