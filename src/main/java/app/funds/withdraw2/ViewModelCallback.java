package app.funds.withdraw2;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Loading flag of the withdraw calls. Kind 3 starts the bank list request (a subscribe hook);
 * every other kind ends a call (a terminate hook): 0 and 1 the pending withdraws, 2 the walletdoc
 * config, 4 the bank list, 5 the balance, 6 to 8 the withdraw requests.
 */
public final class ViewModelCallback implements Action, Consumer {
    public final DetailedWithdrawViewModel viewModel;
    public final int kind;

    public ViewModelCallback(DetailedWithdrawViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object disposable) {
        viewModel.loadingState.setValue(Boolean.TRUE);
    }

    @Override
    public final void run() {
        viewModel.loadingState.setValue(kind == 3 ? Boolean.TRUE : Boolean.FALSE);
    }
}
