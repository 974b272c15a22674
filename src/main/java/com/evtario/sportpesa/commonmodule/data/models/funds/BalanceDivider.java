/*
 * Mutable holder for one balance string, set in the constructor and replaceable through setBalance
 * without any null handling.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

public final class BalanceDivider {
   private String balance;

   public BalanceDivider(String balance) {
      this.balance = balance;
   }

   public final String getBalance() {
      return this.balance;
   }

   public final void setBalance(String balance) {
      this.balance = balance;
   }
}
