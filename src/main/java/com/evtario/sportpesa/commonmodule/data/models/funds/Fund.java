/*
 * Base type for a funding method's provider name and amount limits, read from JSON by Gson and,
 * through the FundMethod subclass, written to Android parcels. The plain getters return the stored
 * boxed values, while getProvider and the _2 getters pass them through StringUtils helpers.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import app.common.format.Decimals;
import com.google.gson.annotations.SerializedName;
import app.util.StringUtils;

import java.math.BigDecimal;

public class Fund {
   /**
    * Gson maps the JSON key methodName onto this field, but the parcel code reads and writes it by
    * the name mProvider, so a rename must be mirrored there.
    */
   @SerializedName("methodName")
   private String mProvider;
   private Double maximumAmount;
   private Double minimumAmount;

   public final String getMProvider() {
      return this.mProvider;
   }

   public final Double getMaximumAmount() {
      return this.maximumAmount;
   }

   public final Double getMinimumAmount() {
      return this.minimumAmount;
   }

   public String getProvider() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullString(this.mProvider);
   }

   public final void setMProvider(String mProvider) {
      this.mProvider = mProvider;
   }

   public final void setMaximumAmount(Double maximumAmount) {
      this.maximumAmount = maximumAmount;
   }

   public final void setMinimumAmount(Double minimumAmount) {
      this.minimumAmount = minimumAmount;
   }

   public final double getMaximumAmount_2() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullDouble(this.maximumAmount);
   }

   public final double getMinimumAmount_2() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullDouble(this.minimumAmount);
   }

   /**
    * Boxes the primitive into the field; a call with a literal null resolves to the Double
    * overload instead, which stores null.
    */
   public final void setMaximumAmount(double maximumAmount) {
      this.maximumAmount = maximumAmount;
   }

   public final void setMinimumAmount(double minimumAmount) {
      this.minimumAmount = minimumAmount;
   }
}
