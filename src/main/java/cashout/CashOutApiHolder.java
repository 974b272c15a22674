/*
 * Keeps one CashOutAPI instance, given at construction, in a final public field.
 */
package cashout;

import com.evtario.sportpesa.data.network.api.CashOutAPI;

public final class CashOutApiHolder {

  public final CashOutAPI cashOutApi;

  public CashOutApiHolder(CashOutAPI cashOutApi) {
    this.cashOutApi = cashOutApi;
  }
}
