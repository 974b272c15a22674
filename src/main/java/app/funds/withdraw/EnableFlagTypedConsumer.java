/*
 * Casts its argument to Disposable and sets the view model's loadingState to true; the three
 * classId branches are identical.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class EnableFlagTypedConsumer implements Consumer {
    public final int classId;
    public final WithdrawDepositAmountViewModel viewModel;

    public EnableFlagTypedConsumer(WithdrawDepositAmountViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
    }

    @Override // functions.Consumer2
    public final void accept(Object obj) {
        // There is no null check here: a null argument casts without error and still sets the
        // flag, while any non-Disposable object throws ClassCastException first.
        switch (this.classId) {
            case 0:
                Disposable disposable = (Disposable) obj;
                // setValue must be called on the main thread.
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
