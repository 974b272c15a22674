/*
 * Runnable that closes a QuickDepositFragment's dialog, choosing how by an action code fixed at
 * construction: code 1 goes through DialogFragment.dismiss(), and every other code dismisses the
 * underlying Dialog from getDialog() directly.
 */
package app.funds.quickdeposit;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;

public final class DialogDismissRunnable implements Runnable {
    /**
     * Selects the dismissal path in run(); only 1 is treated differently, while 0 and any other
     * value share one path.
     */
    public final int action;
    
    public final QuickDepositFragment fragment;
    
    public DialogDismissRunnable(QuickDepositFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                DialogFragment fragment = this.fragment;
                Dialog dialog = fragment.getDialog();
                dialog.dismiss();
                return;
            }
            case 1: {
                // DialogFragment.dismiss() also removes the fragment through its fragment manager,
                // not just the window.
                DialogFragment fragment = this.fragment;
                fragment.dismiss();
                return;
            }
            default: {
                DialogFragment fragment = this.fragment;
                Dialog dialog = fragment.getDialog();
                dialog.dismiss();
                return;
            }
        }
    }
}
