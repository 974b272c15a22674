package app.funds.ui;

import com.evtario.sportpesa.fundsmodule.ui.funds.payment_methods.PaymentMethodsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The subscribe hook of the payment methods request: shows the progress when it starts, with the
 * same blocking flag that app.transactions.DispatchCallback (type 3) clears it with at its end.
 */
public final class ShowProgressConsumer implements Consumer {
    public final PaymentMethodsViewModel viewModel;
    public final boolean blocking;
    public final int kind;

    public ShowProgressConsumer(PaymentMethodsViewModel viewModel, boolean blocking, int kind) {
        this.viewModel = viewModel;
        this.blocking = blocking;
        this.kind = kind;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.postProgress(true, false, blocking);
    }
}
