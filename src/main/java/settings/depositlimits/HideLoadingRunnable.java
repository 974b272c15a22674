/*
 * Rx Action that posts FALSE to the DepositLimitsViewModel's loadingState when run. The save call
 * in the deposit-limits click handler uses it as its doOnTerminate hook, so loading ends after
 * either success or error. Both kind values do the same thing.
 */
package settings.depositlimits;

import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingRunnable implements Action {
    public final int kind;
    public final DepositLimitsViewModel model;

    public HideLoadingRunnable(DepositLimitsViewModel depositLimitsViewModel, int kind) {
        this.kind = kind;
        this.model = depositLimitsViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DepositLimitsViewModel model = this.model;
                Intrinsics.checkNotNullParameter(model, "this$0");
                // postValue lets this run on whichever thread terminates the stream.
                model.loadingState.postValue(Boolean.FALSE);
                return;
            default:
                DepositLimitsViewModel model2 = this.model;
                Intrinsics.checkNotNullParameter(model2, "this$0");
                model2.loadingState.postValue(Boolean.FALSE);
                return;
        }
    }
}
