package app.funds.ui;

import android.widget.Button;

/**
 * Views of the deposit / withdraw buttons row of the funds list (layout adapter_payment_bottom_buttons),
 * looked up by FundsButtonsViewHolder: the deposit button (primary) and the withdraw button (secondary).
 */
public final class FundsButtonsBinding {
    public final Button primary;
    public final Button secondary;

    public FundsButtonsBinding(Button primary, Button secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
