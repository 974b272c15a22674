/*
 * Holds the two transaction layout ids, copied from R.layout under the same names.
 */
package app.transactions.res;

import com.evtario.sportpesa.iom.R;

public abstract class TransactionLayouts {
    public final static int fragment_transactions = R.layout.fragment_transactions;
    public final static int adapter_transactions_history = R.layout.adapter_transactions_history;
}
