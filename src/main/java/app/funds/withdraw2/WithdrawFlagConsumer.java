/*
 * Sets the view model's loadingState to TRUE each time it is handed a Disposable, whatever its
 * type, because both switch paths run the same code. The argument must be a non-null Disposable,
 * or the parameter check throws before the flag is set.
 */
package app.funds.withdraw2;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawFlagConsumer implements Consumer {
    public final int type;
    public final DetailedWithdrawViewModel viewModel;


    public WithdrawFlagConsumer(DetailedWithdrawViewModel detailedWithdrawViewModel, int type) {
        this.type = type;
        this.viewModel = detailedWithdrawViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 returns early and every other number falls through to identical code below, so
        // type never changes the outcome.
        switch (this.type) {
            case 0:
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
            default:
                break;
        }
        Disposable it2 = (Disposable) obj;
        Intrinsics.checkNotNullParameter(it2, "it");
        this.viewModel.loadingState.setValue(Boolean.TRUE);
    }


}
