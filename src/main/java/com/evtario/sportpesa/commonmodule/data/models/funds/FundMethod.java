/*
 * Describes a funding method as a tree: each FundMethod adds a label, a keyword, two availability
 * flags and a list of child methods to the provider name and limits inherited from Fund. It is
 * annotated for Parceler, and FundMethod$$Parcelable reads and writes these private fields by
 * their exact names. Getters for scalar fields pass values through StringUtils helpers, while
 * getSubmethods returns the stored list as is.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import app.common.format.Decimals;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public final class FundMethod extends Fund {
   public static final String METHOD_DEFAULT = "default";
   public static final String METHOD_PESALINK = "pesalink";
   /**
    * The parcel code uses these field names as strings, so renaming one needs the matching change
    * there.
    */
   private Boolean deposit_enabled;
   private Boolean enabled;
   private String keyword;
   private String label;
   /**
    * May be null or empty; getSubmethods hands it back unchanged, so callers must check it.
    */
   private List<FundMethod> submethods;

   public static final FundMethod.Companion Companion = new FundMethod.Companion();
   public static final String VODACOM_PROVIDER_ID = "22";
   public static final String ZANTEL_PROVIDER_ID = "25";
   public static final String HALOPESA_PROVIDER_ID = "24";
   public static final String TIGOPESA_PROVIDER_ID = "23";
   public static final String AIRTEL_MONEY_PROVIDER_ID = "21";
   public static final String SELCOMPESA_PROVIDER_ID = "39";
   public static final String SELKOM_ARA_DIGITAL_BANK = "38";
   public static final String SELKOM_HUDUMA_AGENT = "37";

   public final Boolean getEnabled() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullBoolean(this.enabled);
   }

   public final String getKeyword() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullString(this.keyword);
   }

   public final String getLabel() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullString(this.label);
   }

   public final List<FundMethod> getSubmethods() {
      return this.submethods;
   }

   public final boolean isDepositEnabled() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullBoolean(this.deposit_enabled);
   }

   /**
    * Takes a primitive, so this setter cannot reset the flag to null, unlike setEnabled, which
    * accepts a Boolean.
    */
   public final void setDepositEnabled(boolean depositEnabled) {
      this.deposit_enabled = depositEnabled;
   }

   public final void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public final void setKeyword(String keyword) {
      this.keyword = keyword;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
