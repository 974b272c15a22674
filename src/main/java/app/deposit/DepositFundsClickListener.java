/*
 * Forwards each click on a view to the DepositFundsDialogFragment's onViewClick. The mode given at
 * construction picks a switch branch, but the 0 case and the default run the same three steps, so
 * every mode value ends in the same call.
 */
package app.deposit;

import android.view.View;

import com.evtario.sportpesa.gamesmodule.ui.deposit_funds.DepositFundsDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DepositFundsClickListener implements View.OnClickListener {

    public final int mode;
    public final DepositFundsDialogFragment fragment;
    
    public DepositFundsClickListener(DepositFundsDialogFragment fragment,
                                     int mode) {
        this.mode=mode;
        this.fragment=fragment;
    }


    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                DepositFundsDialogFragment fragment = this.fragment;
                // Kotlin's checkNotNullParameter throws a NullPointerException when its value is
                // null, so a null fragment or view stops the click before onViewClick runs.
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                Intrinsics.checkNotNullParameter(view,"view");
                fragment.onViewClick(view);
                
                
                break;
            }
            default: {
                DepositFundsDialogFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment,"this$0");
                Intrinsics.checkNotNullParameter(view,"view");
                fragment.onViewClick(view);

                
                break;
            }
        }
    }
}
