/*
 * Click handler for the transfer-chips success screen that closes it by popping the host
 * activity's back stack. The number passed to popBackStack depends on whether the transfer used
 * chips and on the app flavor. The fragment's activityCallback must be set when the click arrives,
 * otherwise the null check throws. Both kind values run the same steps.
 */
package app.ui.listeners;

import android.view.View;

import app.common.nav.ActivityHost;
import app.config2.AppFlavor;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsSuccessFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 and every other value lead to identical steps.
     */
    public final int kind;
    public final TransferChipsSuccessFragment fragment;

    public SuccessClickListener(TransferChipsSuccessFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TransferChipsSuccessFragment transferChipsSuccessFragment = this.fragment;
                Intrinsics.checkNotNullParameter(transferChipsSuccessFragment, "this$0");
                ActivityHost activityHost = transferChipsSuccessFragment.activityCallback;
                Intrinsics.checkNotNull(activityHost);
                // A chips transfer outside the Kenya flavor passes 2 to popBackStack; anything
                // else passes 3. For example, withChips false gives 3 whatever the flavor.
                boolean useChips = transferChipsSuccessFragment.withChips && !AppFlavor.isKenya();
                ((BaseNavActivity) activityHost).popBackStack(useChips ? 2 : 3);
                return;
            default:
                TransferChipsSuccessFragment transferChipsSuccessFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(transferChipsSuccessFragment2, "this$0");
                ActivityHost activityHost2 = transferChipsSuccessFragment2.activityCallback;
                Intrinsics.checkNotNull(activityHost2);
                // Same rule as the kind-0 branch: 2 for chips outside Kenya, otherwise 3.
                boolean useChips2 = transferChipsSuccessFragment2.withChips && !AppFlavor.isKenya();
                ((BaseNavActivity) activityHost2).popBackStack(useChips2 ? 2 : 3);
                return;
        }
    }
}
