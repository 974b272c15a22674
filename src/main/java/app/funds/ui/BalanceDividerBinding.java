package app.funds.ui;

import android.widget.TextView;

/**
 * Views of the balance row of the funds list (layout adapter_balance_divider), looked up by
 * BalanceViewHolder: the balance amount and its title.
 */
public final class BalanceDividerBinding {
    public final TextView balance;
    public final TextView title;

    public BalanceDividerBinding(TextView balance, TextView title) {
        this.balance = balance;
        this.title = title;
    }
}
