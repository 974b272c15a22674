/*
 * Gathers the string resource ids the transactions code uses. Each is a copy of the R.string entry
 * of the same name, so callers get the text by passing these values to getString.
 */
package app.transactions.res;

import com.evtario.sportpesa.iom.R;

public abstract class TransactionStrings {
    public final static int transaction_id = R.string.transaction_id;
    public final static int withholding_tax_deduction_label = R.string.withholding_tax_deduction_label;
    public final static int label_transaction_type = R.string.label_transaction_type;
    /**
     * These labels run from deposits to all, right after label_transaction_type.
     */
    public final static int label_deposits = R.string.label_deposits;
    public final static int label_withdrawals = R.string.label_withdrawals;
    public final static int label_winnings = R.string.label_winnings;
    public final static int label_bets = R.string.label_bets;
    public final static int label_transfers = R.string.label_transfers;
    public final static int label_all = R.string.label_all;
    public final static int at_add_funds = R.string.at_add_funds;
    public final static int at_withdraw_funds = R.string.at_withdraw_funds;
}
