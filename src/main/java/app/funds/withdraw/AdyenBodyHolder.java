/*
 * Wraps a single AdyenPostBody in an immutable holder so it travels as one value.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.data.models.AdyenPostBody;

public final class AdyenBodyHolder {
   public final AdyenPostBody body;

   public AdyenBodyHolder(final AdyenPostBody adyenPostBody) {
      this.body = adyenPostBody;
   }
}
