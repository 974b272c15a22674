/*
 * An RxJava Action that clears a view model's loading indication when run. run() switches on the
 * index given at construction and either sets the view model's loadingState to false or, for
 * indexes 8 and 9, calls postProgress(false, false, false). The index selects only between those
 * two outcomes, and each branch checks the view model reference before writing.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

// Completion action for view model requests; caseIndex picks which one runs.
public final class HideLoadingRunnable implements Action {
    /**
     * Any int is accepted: 0 to 14 reach their own cases and every other value falls to the
     * default branch, which sets loadingState like most numbered ones.
     */
    public final int caseIndex;
    /**
     * The view model whose loading state run() clears. It is held by reference, so each run writes
     * to that same instance.
     */
    public final WithdrawDepositAmountViewModel viewModel;

    /**
     * The arguments come in the opposite order to the fields: view model first, index second.
     */
    public HideLoadingRunnable(WithdrawDepositAmountViewModel withdrawDepositAmountViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = withdrawDepositAmountViewModel;
    }

    /**
     * For example, index 3 sets loadingState to FALSE, index 9 calls postProgress(false, false,
     * false), and index 42 falls to default and sets loadingState to FALSE.
     */
    @Override
    public final void run() {
        WithdrawDepositAmountViewModel withdrawDepositAmountViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                // Fails at once if the view model passed in was null, before anything is written.
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            // Only indexes 8 and 9 go through postProgress, with all three flags false, instead of
            // writing loadingState directly.
            case 8:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.postProgress(false, false, false);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.postProgress(false, false, false);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(withdrawDepositAmountViewModel, "this$0");
                withdrawDepositAmountViewModel.loadingState.setValue(Boolean.FALSE);
                return;
        }
    }
}
