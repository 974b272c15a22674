package app.funds.ui;

import android.widget.TextView;

/**
 * Views of one pending withdrawal row (PendingWithdrawViewHolder): amount, currency, request date,
 * where the money goes (tv_description), request id and status (a cancel control in the IoM
 * flavour).
 */
public final class PendingWithdrawBinding {
    public final TextView amount;
    public final TextView currency;
    public final TextView date;
    public final TextView withdrawTo;
    public final TextView requestId;
    public final TextView status;

    public PendingWithdrawBinding(TextView amount, TextView currency, TextView date, TextView withdrawTo, TextView requestId, TextView status) {
        this.amount = amount;
        this.currency = currency;
        this.date = date;
        this.withdrawTo = withdrawTo;
        this.requestId = requestId;
        this.status = status;
    }
}
