/*
 * Holds a shared bet slip: locale, status, prize, country, type, currency, bet id, the list of
 * DraveNorShareBet entries, and an optional jackpot prize and name.
 */
package com.evtario.sportpesa.data.params.bet_history_share;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DraveNorShareData {
   private String locale;
   private String status;
   private String prize;
   private String country;
   private String type;
   private String currency;
   private String betid;
   private List<DraveNorShareBet> bets;
   private String jackpotPrize;
   private String jackpotName;
   
   public DraveNorShareData(String locale, String status, String prize, String country, String type, String currency, String betid, List<DraveNorShareBet> bets, String jackpotPrize, String jackpotName) {
      super();
      // The first eight arguments are checked in order, and a null one throws. jackpotPrize and
      // jackpotName are not checked, and bets may be empty as long as it is not null.
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(prize, "prize");
      Intrinsics.checkNotNullParameter(country, "country");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(currency, "currency");
      Intrinsics.checkNotNullParameter(betid, "betid");
      Intrinsics.checkNotNullParameter(bets, "bets");
      this.locale = locale;
      this.status = status;
      this.prize = prize;
      this.country = country;
      this.type = type;
      this.currency = currency;
      this.betid = betid;
      this.bets = bets;
      this.jackpotPrize = jackpotPrize;
      this.jackpotName = jackpotName;
   }

   /**
    * Delegates with a null jackpotPrize and jackpotName, which the main constructor accepts. So
    * new DraveNorShareData(locale, status, prize, country, type, currency, betid, bets) leaves
    * both null.
    */
   public DraveNorShareData(String locale, String status, String prize, String country, String type, String currency, String betid, List<DraveNorShareBet> bets) {
      this(locale, status, prize, country, type, currency, betid, bets, (String)null, (String)null);
   }
}
