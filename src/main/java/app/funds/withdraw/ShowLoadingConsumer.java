/*
 * On receiving a Disposable, asks the view model to show progress through
 * BaseViewModel.postProgress. Both classId branches are identical: null-check the argument, then
 * call postProgress(true, false, withLoading).
 */
package app.funds.withdraw;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShowLoadingConsumer implements Consumer {
    public final int classId;
    public final WithdrawDepositAmountViewModel viewModel;
    /**
     * Always false: the only constructor sets it and the field is final, so postProgress always
     * receives false as its third argument.
     */
    public final boolean withLoading;

    public ShowLoadingConsumer(WithdrawDepositAmountViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
        this.withLoading = false;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        BaseViewModel withdrawDepositAmountViewModel = this.viewModel;
        boolean withLoading = this.withLoading;
        switch (this.classId) {
            case 0:
                Disposable disposable = (Disposable) obj;
                // A null or non-Disposable argument throws before postProgress is called, so no
                // progress state changes in that case.
                Intrinsics.checkNotNullParameter(disposable, "it");
                WithdrawDepositAmountViewModel.Companion secureLog = WithdrawDepositAmountViewModel.Companion;
                withdrawDepositAmountViewModel.postProgress(true, false, withLoading);
                return;
            default:
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable2, "it");
                WithdrawDepositAmountViewModel.Companion secureLog2 = WithdrawDepositAmountViewModel.Companion;
                withdrawDepositAmountViewModel.postProgress(true, false, withLoading);
                return;
        }
    }
}
