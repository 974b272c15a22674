/*
 * Holds one TransactionsUserAPI in a final field so callers can share it.
 */
package transactions;

import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

public final class TransactionsApiHolder {
    public final TransactionsUserAPI api;

    public TransactionsApiHolder(TransactionsUserAPI api) {
        this.api = api;
    }
}
