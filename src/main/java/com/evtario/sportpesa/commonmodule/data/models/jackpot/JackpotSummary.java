/*
 * Holds jackpot data for a regular and a mega variant side by side: amounts, bet amounts,
 * prediction limits, ids, start times, activity and promotion settings. Getters that take a mega
 * flag choose between the paired fields, and most getters pass the stored value through
 * StringUtils helpers rather than returning it raw. Parceler support comes from
 * JackpotSummary$$Parcelable, which accesses these private fields by name.
 */
package com.evtario.sportpesa.commonmodule.data.models.jackpot;

import app.common.format.Decimals;
import app.util.StringUtils;

import java.math.BigDecimal;

import org.parceler.Parcel;

@Parcel
public class JackpotSummary {
   /**
    * Every field name here appears as a string in JackpotSummary$$Parcelable, so renaming or
    * retyping one must be mirrored there.
    */
   private Integer amount;
   private Integer betAmount;
   private String first_game_start_utc;
   private Long id;
   private Boolean isMegaActiveBool;
   private Integer isMegaActiveInt;
   private Integer is_active;
   private Integer maxDoublePredict;
   private Integer maxTriplePredict;
   private Integer mega_amount;
   private Integer mega_betAmount;
   private String mega_first_game_start_utc;
   private Integer mega_id;
   private Integer mega_maxDoublePredict;
   private Integer mega_maxTriplePredict;
   private Boolean promo_enabled;
   private String promo_end;
   private String promo_start;

   public final Integer getAmount() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullInt(this.amount);
   }

   public final Integer getBetAmount() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullInt(this.betAmount);
   }

   public final String getFirstGameStartUtc() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullString(this.first_game_start_utc);
   }

   public final Long getId() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullLong(this.id);
   }

   /**
    * Returns the constant 13 whatever the object holds; getJpMegaSize likewise returns 17.
    */
   public final int getJpJackpotSize() {
      return 13;
   }

   public final int getJpMegaSize() {
      return 17;
   }

   /**
    * With mega true this reads mega_maxDoublePredict, with false it reads maxDoublePredict;
    * getMaxTriplePredict follows the same split.
    */
   public final int getMaxDoublePredict(boolean mega) {
      int result;
      if(mega) {
         BigDecimal zero = Decimals.ZERO;
         result = StringUtils.nonNullInt(this.mega_maxDoublePredict);
      } else {
         BigDecimal zero = Decimals.ZERO;
         result = StringUtils.nonNullInt(this.maxDoublePredict);
      }

      return result;
   }

   public final int getMaxTriplePredict(boolean mega) {
      int result;
      if(mega) {
         BigDecimal zero = Decimals.ZERO;
         result = StringUtils.nonNullInt(this.mega_maxTriplePredict);
      } else {
         BigDecimal zero = Decimals.ZERO;
         result = StringUtils.nonNullInt(this.maxTriplePredict);
      }

      return result;
   }

   public final int getMegaAmount() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullInt(this.mega_amount);
   }

   public final int getMegaBetAmount() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullInt(this.mega_betAmount);
   }

   public final String getMegaFirstGameStartUtc() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullString(this.mega_first_game_start_utc);
   }

   public final int getMegaId() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullInt(this.mega_id);
   }

   /**
    * For mega, a non-null isMegaActiveBool decides alone. Otherwise isMegaActiveInt counts as
    * active only when it equals 1, and both null gives false. So Bool FALSE with Int 1 is
    * inactive, and Bool null with Int 2 is inactive too. The regular case compares is_active with
    * 1 after the StringUtils helper, and the parameter mega is reused as a scratch result.
    */
   public final boolean isActive(boolean mega) {
      boolean inactive = false;
      boolean active = inactive;
      BigDecimal zero;
      if(mega) {
         Boolean megaActiveBool = this.isMegaActiveBool;
         if(megaActiveBool != null) {
            zero = Decimals.ZERO;
            active = StringUtils.nonNullBoolean(megaActiveBool);
         } else {
            Integer megaActiveInt = this.isMegaActiveInt;
            active = inactive;
            if(megaActiveInt != null) {
               zero = Decimals.ZERO;
               if(StringUtils.nonNullInt(megaActiveInt) == 1) {
                  mega = true;
               } else {
                  mega = false;
               }
            } else {
               mega = inactive;
            }

            active = mega;
         }
      } else {
         zero = Decimals.ZERO;
         if(StringUtils.nonNullInt(this.is_active) == 1) {
            mega = true;
         } else {
            mega = false;
         }

         active = mega;
      }

      return active;
   }

   /**
    * Returns the raw field, possibly null, unlike isActive.
    */
   public final Boolean isMegaActiveBool() {
      return this.isMegaActiveBool;
   }

   public final Integer isMegaActiveInt() {
      return this.isMegaActiveInt;
   }

   public final boolean isPromoEnabled() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullBoolean(this.promo_enabled);
   }

   /**
    * Setting this to null hands the mega decision in isActive over to isMegaActiveInt.
    */
   public final void setMegaActiveBool(Boolean isMegaActiveBool) {
      this.isMegaActiveBool = isMegaActiveBool;
   }

   public final void setMegaActiveInt(Integer isMegaActiveInt) {
      this.isMegaActiveInt = isMegaActiveInt;
   }
}
