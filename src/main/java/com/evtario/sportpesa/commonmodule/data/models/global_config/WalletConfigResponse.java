/*
 * Wallet configuration with one singleMode flag; as a primitive it reads false when never set, so
 * a missing value and false cannot be told apart.
 */
package com.evtario.sportpesa.commonmodule.data.models.global_config;

import app.common.format.Decimals;

import java.math.BigDecimal;

public final class WalletConfigResponse {
   private boolean singleMode;

   public final boolean getSingleMode() {
      BigDecimal zero = Decimals.ZERO;
      return this.singleMode;
   }

   public final void setSingleMode(boolean singleMode) {
      this.singleMode = singleMode;
   }
}
