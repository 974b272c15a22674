/*
 * Immutable holder for the nine strings sent as the body of shareActiveHistoryBets: user, token,
 * country, locale, currency, bet type, jackpot prize, jackpot name and timezone, all of which must
 * be non-null.
 */
package com.evtario.sportpesa.data.params.bet_history_share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DraveNorActiveShareData {
  private final String usr;
  private final String token;
  private final String country;
  private final String locale;
  private final String currency;
  private final String type_bet;
  private final String jackpot_prize;
  private final String jackpot_name;
  private final String timezone;
   /**
    * Static name constants, shared by every instance and not among any instance's fields.
    */
   public static final String JACKPOT_NAME_MEGA = "MEGAJACKPOT";
   public static final String JACKPOT_NAME_REGULAR = "JACKPOT";
   public static final String JACKPOT_NAME_JP2020 = "SUPERJACKPOT";
   /**
    * Created once with a null marker. The Companion holds no state or methods.
    */
   public static final DraveNorActiveShareData.Companion Companion = new DraveNorActiveShareData.Companion((DefaultConstructorMarker) null);

 
   public DraveNorActiveShareData(String usr, String token, String country, String locale, String currency, String type_bet, String jackpot_prize, String jackpot_name, String timezone) {
      super();
      // Arguments are checked in declaration order, so when several are null the exception names
      // the first, usr before token. Any null aborts construction before a field is assigned.
      Intrinsics.checkNotNullParameter(usr, "usr");
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(country, "country");
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(currency, "currency");
      Intrinsics.checkNotNullParameter(type_bet, "type_bet");
      Intrinsics.checkNotNullParameter(jackpot_prize, "jackpot_prize");
      Intrinsics.checkNotNullParameter(jackpot_name, "jackpot_name");
      Intrinsics.checkNotNullParameter(timezone, "timezone");
      this.usr = usr;
      this.token = token;
      this.country = country;
      this.locale = locale;
      this.currency = currency;
      this.type_bet = type_bet;
      this.jackpot_prize = jackpot_prize;
      this.jackpot_name = jackpot_name;
      this.timezone = timezone;
   }
 
   public static final class Companion {
      private Companion() {
      }

      /**
       * Ignores the marker and only forwards to the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
