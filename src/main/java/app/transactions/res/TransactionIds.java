/*
 * Re-exports the transactions screen's view ids as static final fields of this one class. Each
 * field copies the R.id entry of the same name, so transaction code refers to the ids through
 * TransactionIds.
 */
package app.transactions.res;

import com.evtario.sportpesa.iom.R;

/**
 * Abstract, holding only static fields, so it is never instantiated.
 */
public abstract class TransactionIds {
    public final static int fl_parent = R.id.fl_parent;
    public final static int tb_transactions = R.id.tb_transactions;
    public final static int rl_balance = R.id.rl_balance;
    /**
     * Balance views come first, then the date-range views from ll_from_layout to tv_to_title.
     */
    public final static int tv_balance = R.id.tv_balance;
    public final static int tv_current_balance_title = R.id.tv_current_balance_title;
    public final static int ll_from_layout = R.id.ll_from_layout;
    public final static int tv_from_date = R.id.tv_from_date;
    public final static int tv_to_date = R.id.tv_to_date;
    public final static int ll_date_filter_transaction = R.id.ll_date_filter_transaction;
    public final static int tv_from_title = R.id.tv_from_title;
    public final static int tv_to_title = R.id.tv_to_title;
    public final static int v_not_available = R.id.v_not_available;
    /**
     * If a layout id is renamed, the field of the same name here must change with it, or this
     * class stops compiling.
     */
    public final static int tv_id = R.id.tv_id;
    public final static int tv_date = R.id.tv_date;
    public final static int tv_amount = R.id.tv_amount;
    public final static int tv_description = R.id.tv_description;
    public final static int tv_add_funds = R.id.tv_add_funds;
    public final static int tv_withdraw_funds = R.id.tv_withdraw_funds;
    public final static int img_filter = R.id.img_filter;
    public final static int i_reset_filter = R.id.i_reset_filter;
    public final static int ll_transaction_btns = R.id.ll_transaction_btns;
}
