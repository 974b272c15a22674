/*
 * Immutable holder for one shared bet's market, status, selection, time, result, odds and both
 * team names, all as strings.
 */
package com.evtario.sportpesa.data.params.bet_history_share;

import kotlin.jvm.internal.Intrinsics;

public final class DraveNorShareBet {
   private final String market;
   private final String status;
   private final String selection;
   private final String time;
   private final String result;
   private final String odds;
   private final String team1name;
   private final String team2name;
   
   public DraveNorShareBet(String market, String status, String selection, String time, String result, String odds, String team1name, String team2name) {
      super();
      // Market and odds are not checked and may be null. The other six throw on null before any
      // field is assigned.
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(selection, "selection");
      Intrinsics.checkNotNullParameter(time, "time");
      Intrinsics.checkNotNullParameter(result, "result");
      Intrinsics.checkNotNullParameter(team1name, "team1name");
      Intrinsics.checkNotNullParameter(team2name, "team2name");
      // Values are stored unchanged, so empty strings pass the checks above.
      this.market = market;
      this.status = status;
      this.selection = selection;
      this.time = time;
      this.result = result;
      this.odds = odds;
      this.team1name = team1name;
      this.team2name = team2name;
   }

}
