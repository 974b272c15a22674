/*
 * Click listener that hands every click to QuickDepositSuccessFragment's onDismissClick, whatever
 * the action code; the code is stored but both switch branches do the same thing.
 */
package app.funds.quickdeposit;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositSuccessFragment;

public final class QuickDepositSuccessClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; no value changes the outcome.
     */
    public final int action;
    
    public final QuickDepositSuccessFragment fragment;
    
    public QuickDepositSuccessClickListener(QuickDepositSuccessFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.onDismissClick(view);
                return;
            default:
                this.fragment.onDismissClick(view);
                return;
        }
    }
}
