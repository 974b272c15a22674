package app.funds.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one withdraw method row (layout adapter_withdraw_iom), looked up by
 * WithdrawMethodViewHolder: the method's icon, the verified tick, the row container, the balance
 * and the method name.
 */
public final class WithdrawMethodBinding {
    public final ImageView icon;
    public final ImageView statusIcon;
    public final RelativeLayout container;
    public final TextView balance;
    public final TextView title;

    public WithdrawMethodBinding(ImageView icon, ImageView statusIcon, RelativeLayout container, TextView balance, TextView title) {
        this.icon = icon;
        this.statusIcon = statusIcon;
        this.container = container;
        this.balance = balance;
        this.title = title;
    }
}
