/*
 * Applies a deposit or withdrawal Boolean result to the WithdrawDepositAmountViewModel's LiveData
 * fields when the task runs. classId picks the target field. Branch 0 copies the flag into
 * loadingState10. Branches 1 to 4 and the default branch set one confirmation field to true on
 * success. On failure, each of those posts the same deposit-error title and description pair to
 * voucherEvent. WithdrawObserver builds these tasks and schedules them through a Handler with a
 * 500 ms delay.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import java.math.BigDecimal;

import app.common.format.Decimals;
import app.resources.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class DepositStatusTask implements Runnable {
    /**
     * Selects the branch in run(); it is fixed at construction and never changes.
     */
    public final int classId;
    public final WithdrawDepositAmountViewModel viewModel;
    public final boolean status;

    /**
     * The two-argument form always uses branch 0, so the result is copied straight into
     * loadingState10 instead of being treated as success or failure.
     */
    public DepositStatusTask(WithdrawDepositAmountViewModel viewModel, boolean status) {
        this.classId = 0;
        this.viewModel = viewModel;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean status = this.status;
        WithdrawDepositAmountViewModel viewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                // Throws if the view model is null, before any field is touched.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                BigDecimal defaultAmount = Decimals.DEFAULT_AMOUNT;
                // Both true and false are written here; unlike the other branches, no error pair
                // is posted on false.
                viewModel.loadingState10.setValue(Boolean.valueOf(status));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                BigDecimal defaultAmount2 = Decimals.DEFAULT_AMOUNT;
                if (status) {
                    viewModel.paymentUrlEvent.setValue(Boolean.TRUE);
                    return;
                } else {
                    viewModel.voucherEvent.setValue(new AmountPair(StringResources.deposit_error, StringResources.deposit_error_description));
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                BigDecimal defaultAmount3 = Decimals.DEFAULT_AMOUNT;
                if (status) {
                    viewModel.confirmationEvent.setValue(Boolean.TRUE);
                    return;
                } else {
                    viewModel.voucherEvent.setValue(new AmountPair(StringResources.deposit_error, StringResources.deposit_error_description));
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                BigDecimal defaultAmount4 = Decimals.DEFAULT_AMOUNT;
                if (status) {
                    viewModel.progressVisible.setValue(Boolean.TRUE);
                    return;
                } else {
                    viewModel.voucherEvent.setValue(new AmountPair(StringResources.deposit_error, StringResources.deposit_error_description));
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                BigDecimal defaultAmount5 = Decimals.DEFAULT_AMOUNT;
                if (status) {
                    viewModel.withdrawSuccess.setValue(Boolean.TRUE);
                    return;
                } else {
                    viewModel.voucherEvent.setValue(new AmountPair(StringResources.deposit_error, StringResources.deposit_error_description));
                    return;
                }
            // Reached for classId 5, which WithdrawObserver passes from its branch 7, and for any
            // value outside 0 to 4.
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                BigDecimal defaultAmount6 = Decimals.DEFAULT_AMOUNT;
                if (status) {
                    viewModel.depositSuccess.setValue(Boolean.TRUE);
                    return;
                } else {
                    viewModel.voucherEvent.setValue(new AmountPair(StringResources.deposit_error, StringResources.deposit_error_description));
                    return;
                }
        }
    }

    /**
     * The argument order differs from the other constructor: status comes first and i becomes
     * classId. WithdrawObserver passes values 1 to 5 here.
     */
    public DepositStatusTask(boolean status, WithdrawDepositAmountViewModel viewModel, int i) {
        this.classId = i;
        this.status = status;
        this.viewModel = viewModel;
    }
}
