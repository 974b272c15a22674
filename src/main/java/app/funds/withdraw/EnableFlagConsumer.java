/*
 * Marks the withdraw/deposit view model as loading by setting loadingState to true when it
 * receives a Disposable. All four classId branches behave the same way: cast the argument to
 * Disposable, null-check it, then set the flag. The classId therefore does not change the outcome.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class EnableFlagConsumer implements Consumer {
    public final int classId;
    public final WithdrawDepositAmountViewModel viewModel;

    public EnableFlagConsumer(WithdrawDepositAmountViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        // In each branch, a non-Disposable argument throws ClassCastException and a null one fails
        // the Kotlin null check, before loadingState is touched.
        switch (this.classId) {
            case 0:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable, "it");
                // setValue requires the main thread, so this consumer must be invoked there.
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
            case 1:
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable2, "it");
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
            case 2:
                Disposable disposable3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable3, "it");
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
            default:
                Disposable disposable4 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable4, "it");
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
        }
    }
}
