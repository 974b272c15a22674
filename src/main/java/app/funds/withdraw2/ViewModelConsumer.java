package app.funds.withdraw2;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Subscribe hook of the withdraw calls: 0 the balance, 1 the flutterwave withdraw, 8 the pending
 * withdraws. Each shows the loading state until its ViewModelCallback ends it.
 */
public final class ViewModelConsumer implements Consumer {
    public final DetailedWithdrawViewModel viewModel;
    public final int kind;

    public ViewModelConsumer(DetailedWithdrawViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object disposable) {
        viewModel.loadingState.setValue(Boolean.TRUE);
    }
}
