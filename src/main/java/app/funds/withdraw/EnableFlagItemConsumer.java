/*
 * Sets the view model's loadingState to true whatever it receives.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class EnableFlagItemConsumer implements Consumer {
    public final int classId;
    public final WithdrawDepositAmountViewModel viewModel;

    public EnableFlagItemConsumer(WithdrawDepositAmountViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        // Branches 0 to 2 ignore the argument entirely, so any object, or null, is accepted. Only
        // the default branch casts it to Disposable and throws on a wrong type or null.
        switch (this.classId) {
            case 0:
                // As a setValue call, this must run on the main thread.
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
            case 1:
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
            case 2:
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
            default:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable, "it");
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
        }
    }
}
