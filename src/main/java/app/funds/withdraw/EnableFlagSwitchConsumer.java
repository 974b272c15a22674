/*
 * Sets loadingState to true on the view model, expecting a Disposable argument.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class EnableFlagSwitchConsumer implements Consumer {
    public final int classId;
    public final WithdrawDepositAmountViewModel viewModel;

    public EnableFlagSwitchConsumer(WithdrawDepositAmountViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        // Only branch 0 null-checks the argument. Branches 1 and default just cast it, so null
        // passes through them and only a non-Disposable object throws. Every branch ends by
        // setting the same flag.
        switch (this.classId) {
            case 0:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable, "it");
                // This is LiveData.setValue, so the call must happen on the main thread.
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
            case 1:
                Disposable disposable2 = (Disposable) obj;
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
            default:
                Disposable disposable3 = (Disposable) obj;
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return;
        }
    }
}
