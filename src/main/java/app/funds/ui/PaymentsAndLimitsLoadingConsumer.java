/*
 * Rx Consumer that turns on the loading flag by posting TRUE to FundsViewModel's loadingState.
 * postValue lets it run from whatever thread the subscription happens on.
 */
package app.funds.ui;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentsAndLimitsLoadingConsumer implements Consumer {
    public final int mode;
    public final FundsViewModel viewModel;

    public PaymentsAndLimitsLoadingConsumer(FundsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                // Both modes require the value to be a non-null Disposable, as an Rx doOnSubscribe
                // hook supplies; the mode changes nothing else.
                Intrinsics.checkNotNullParameter((Disposable) value, "it");
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter((Disposable) value, "it");
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
        }
    }
}
