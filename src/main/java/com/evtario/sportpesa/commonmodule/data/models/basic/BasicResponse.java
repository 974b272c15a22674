/*
 * Carries a server reply's description, names, result code, return code and user id. Every getter
 * except getNames passes its field through a StringUtils helper instead of returning it raw, and
 * res is the only field with a setter here.
 */
package com.evtario.sportpesa.commonmodule.data.models.basic;

import app.common.format.Decimals;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public final class BasicResponse {
   private String description;
   private List<String> names;
   private Integer res;
   private Integer return_code;
   private String user_id;

   public final String getDescription() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullString(this.description);
   }

   public final List<String> getNames() {
      return this.names;
   }

   public final Integer getRes() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullInt(this.res);
   }

   /**
    * Returns a primitive int, unlike getRes, which returns the helper's result as an Integer.
    */
   public final int getReturnCode() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullInt(this.return_code);
   }

   public final String getUserId() {
      BigDecimal zero = Decimals.ZERO;
      return StringUtils.nonNullString(this.user_id);
   }

   public final void setRes(Integer res) {
      this.res = res;
   }
}
