/*
 * Rx Consumer that posts TRUE to the view model's loadingState. DepositLimitsObserver passes it
 * with mode 1 as the doOnSubscribe hook of each getNetworks request.
 */
package app.funds.ui;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStartConsumer implements Consumer {
    public final int mode;
    public final FundsViewModel viewModel;

    public LoadingStartConsumer(FundsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires a non-null Disposable, which doOnSubscribe supplies; other modes
                // accept any value.
                Intrinsics.checkNotNullParameter((Disposable) value, "it");
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
            default:
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
        }
    }
}
