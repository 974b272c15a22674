/*
 * Read-only model of a bet-details reply: the DraveNorGame list, an int return code and the winner
 * count as text. The games list is returned as stored, while winner_games goes through
 * nullToEmpty.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class BetDetailsResponse {
   private List<DraveNorGame> games;
   /**
    * return_code is a primitive int, so when it is never assigned it reads as 0 rather than null.
    */
   private int return_code;
   private String winner_games;

   public final List<DraveNorGame> getGames() {
      return this.games;
   }

   public final int getReturnCode() {
      BigDecimal zero = Decimals.ZERO;
      return this.return_code;
   }

   public final String getWinnerGames() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nullToEmpty(this.winner_games);
   }
}
