/*
 * Rx Consumer that turns on the funds view model's loading flag by posting TRUE to loadingState,
 * whatever the mode or value. DepositLimitsObserver uses it as the doOnSubscribe hook of the
 * payment-methods request.
 */
package app.funds.ui;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class LoadingStartAltConsumer implements Consumer {
    public final int mode;
    public final FundsViewModel viewModel;

    public LoadingStartAltConsumer(FundsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
            default:
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
        }
    }
}
