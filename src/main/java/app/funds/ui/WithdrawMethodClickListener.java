/*
 * Click handling for a withdraw-method row, with two roles chosen by kind. Kind 0 handles a tap on
 * the row. It may drop the tap when the balance is empty, may route the method to verification,
 * and otherwise submits a withdraw with two empty strings. Any other kind passes the method and
 * the row's statusIcon view to the adapter's headerBinding, so it can react to a tap on the method
 * image.
 */
package app.funds.ui;

import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawMethodClickListener implements View.OnClickListener {
    public final int kind;
    public final WithdrawMethodViewHolder owner;

    public WithdrawMethodClickListener(WithdrawMethodViewHolder withdrawMethodViewHolder, int i) {
        this.kind = i;
        this.owner = withdrawMethodViewHolder;
    }

    @Override
    public final void onClick(View view) {
        WithdrawMethodViewHolder withdrawMethodViewHolder = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(withdrawMethodViewHolder, "this$0");
                FundsAdapter fundsAdapter = withdrawMethodViewHolder.adapter;
                // When the adapter's dimZeroBalance flag is on, a method whose balanceAmount is
                // zero or negative ignores the tap. In that mode the balance must be non-null, or
                // the check throws.
                if (fundsAdapter.dimZeroBalance) {
                    WithdrawMethod withdrawMethod = withdrawMethodViewHolder.method;
                    Intrinsics.checkNotNull(withdrawMethod);
                    Double balance = withdrawMethod.balanceAmount;
                    Intrinsics.checkNotNull(balance);
                    double doubleValue = balance.doubleValue();
                    // The negated comparison also treats NaN as not positive, so a NaN balance is
                    // blocked as well. For example, a balance of 0.0 returns here, while 0.01
                    // continues.
                    if (!(doubleValue > 0.0d)) {
                        return;
                    }
                }
                WithdrawMethod withdrawMethod2 = withdrawMethodViewHolder.method;
                Intrinsics.checkNotNull(withdrawMethod2);
                // Verification is considered only for this one keyword. For it, verify > 0
                // together with verified <= 1 opens verification instead of submitting. For
                // example, verify 1 with verified 1 goes to verification, while verified 2 falls
                // through to submitWithdraw.
                if (Intrinsics.areEqual(withdrawMethod2.getKeyword(), "flutterwave")) {
                    WithdrawMethod withdrawMethod3 = withdrawMethodViewHolder.method;
                    Intrinsics.checkNotNull(withdrawMethod3);
                    if (withdrawMethod3.getVerify() > 0) {
                        WithdrawMethod withdrawMethod4 = withdrawMethodViewHolder.method;
                        Intrinsics.checkNotNull(withdrawMethod4);
                        if (withdrawMethod4.getVerified() <= 1L) {
                            FundsActions fundsActions = fundsAdapter.listener;
                            Intrinsics.checkNotNull(fundsActions);
                            fundsActions.openWithdrawVerification(withdrawMethodViewHolder.method);
                            return;
                        }
                    }
                }
                FundsActions fundsActions2 = fundsAdapter.listener;
                Intrinsics.checkNotNull(fundsActions2);
                fundsActions2.submitWithdraw("", "", withdrawMethodViewHolder.method);
                return;
            default:
                Intrinsics.checkNotNullParameter(withdrawMethodViewHolder, "this$0");
                MethodTooltip columnCellBinding = withdrawMethodViewHolder.adapter.headerBinding;
                Intrinsics.checkNotNull(columnCellBinding);
                WithdrawMethod withdrawMethod5 = withdrawMethodViewHolder.method;
                Intrinsics.checkNotNull(withdrawMethod5);
                columnCellBinding.onMethodImageClick(withdrawMethod5, withdrawMethodViewHolder.binding.statusIcon);
                return;
        }
    }
}
