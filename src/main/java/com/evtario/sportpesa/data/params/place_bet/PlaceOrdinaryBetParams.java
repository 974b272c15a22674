/*
 * Carries an ordinary bet: user, token, stake as a string, the selections, the operator, and the
 * odds-acceptance and bet spinner flags. It also holds a source id that the constructor derives
 * from the app flavor. Fields are final and have no getters, so the object is fixed once built.
 */
package com.evtario.sportpesa.data.params.place_bet;

import com.evtario.sportpesa.data.models.place_bet.SimpleBet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

public final class PlaceOrdinaryBetParams {

  private final String usr;
  private final String token;
  private final String amount;
  private final List<SimpleBet> bet;
  private final int operator_id;
  private final boolean acceptOdds;
  private final boolean bet_spinner;
  private final int source_id;

  public PlaceOrdinaryBetParams(String usr, String token, String amount, List<SimpleBet> bet,
      int operatorId, boolean acceptOdds, boolean betSpinner) {
    Intrinsics.checkNotNullParameter(usr, "usr");
    Intrinsics.checkNotNullParameter(token, "token");
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(bet, "bet");

    this.usr = usr;
    this.token = token;
    this.amount = amount;
    this.bet = bet;
    operator_id = operatorId;
    this.acceptOdds = acceptOdds;
    bet_spinner = betSpinner;

    // Example: a non-casino build that is not staging and has environment 4 gets 26; the same
    // build with any other environment gets 22.
    int sourceId = AppFlavor.isCasino() ? AppFlavor.isStaging() ? 27 : 24 :
        !AppFlavor.isStaging() && AppFlavor.environment != 4 ? 22 : 26;
    source_id = sourceId;
  }
}
