/*
 * Top-level configuration reply holding only a wallet section, which stays null until it is set or
 * deserialized.
 */
package com.evtario.sportpesa.commonmodule.data.models.global_config;

public final class ConfigResponse {
   private WalletConfigResponse wallet;

   public final WalletConfigResponse getWallet() {
      return this.wallet;
   }

   public final void setWallet(WalletConfigResponse wallet) {
      this.wallet = wallet;
   }
}
