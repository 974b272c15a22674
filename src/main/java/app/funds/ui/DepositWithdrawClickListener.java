/*
 * Click listener shared by the deposit and withdraw buttons. It tells the adapter's FundsActions
 * listener whether the clicked button is the withdraw button. Both kind branches run identical
 * code. The adapter's listener must be set before any click, because a null listener throws from
 * the Kotlin not-null check.
 */
package app.funds.ui;

import android.view.View;

import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class DepositWithdrawClickListener implements View.OnClickListener {
    public final int kind;
    public final FundsButtonsViewHolder holder;

    public DepositWithdrawClickListener(FundsButtonsViewHolder fundsButtonsViewHolder, int i) {
        this.kind = i;
        this.holder = fundsButtonsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FundsButtonsViewHolder fundsButtonsViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(fundsButtonsViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view, "b");
                FundsActions fundsActions = fundsButtonsViewHolder.adapter.listener;
                Intrinsics.checkNotNull(fundsActions);
                // The flag is derived from the clicked view's ID. It is true only for
                // btn_withdraw_funds, so the deposit button, or any other view wired to this
                // listener, sends false.
                fundsActions.setWithdrawSelected(view.getId() == ViewIds.btn_withdraw_funds);
                return;
            default:
                FundsButtonsViewHolder fundsButtonsViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(fundsButtonsViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(view, "b");
                FundsActions fundsActions2 = fundsButtonsViewHolder2.adapter.listener;
                Intrinsics.checkNotNull(fundsActions2);
                fundsActions2.setWithdrawSelected(view.getId() == ViewIds.btn_withdraw_funds);
                return;
        }
    }
}
