/*
 * Click listener for QuickDepositFragment views that dispatches on an action code: code 0 opens
 * the deposit-methods spinner, and every other code forwards the clicked view to the fragment's
 * onViewClicked.
 */
package app.funds.quickdeposit;

import android.view.View;
import android.widget.Spinner;


import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;

public final class QuickDepositClickListener implements View.OnClickListener {
    public final int action;
    
    public final QuickDepositFragment fragment;
    
    public QuickDepositClickListener(QuickDepositFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                QuickDepositBinding binding = this.fragment.binding;
                // performClick() on a Spinner opens its dropdown, so a tap on the bound view acts
                // as a tap on the spinner itself.
                binding.spDepositMethods.performClick();
                return;
            }
            case 1:
                // Cases 1 to 3 and default run the same call; the view passed in is the only thing
                // that distinguishes them.
                this.fragment.onViewClicked(view);
                return;
            case 2:
                this.fragment.onViewClicked(view);
                return;
            case 3:
                this.fragment.onViewClicked(view);
                return;
            default:
                this.fragment.onViewClicked(view);
                return;
        }
    }
}
