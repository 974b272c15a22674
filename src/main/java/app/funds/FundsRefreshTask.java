/*
 * RxJava Action that reports the end of a load to the funds view model by calling postProgress
 * with false, false and the stored reload flag. Both variants run identical code.
 */
package app.funds;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class FundsRefreshTask implements Action {

    public final int variant;
    public final FundsListViewModel viewModel;
    public final boolean reload;

    /**
     * One-argument form: variant 0 and reload true.
     */
    public FundsRefreshTask(FundsListViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.reload = true;
    }

    /**
     * Variant 1 with the caller's reload flag; it still ends in the same postProgress call.
     */
    public FundsRefreshTask(FundsListViewModel viewModel, boolean reload) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.reload = reload;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    BaseViewModel viewModel = this.viewModel;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // The first argument false pairs with the true that FundsLoadConsumer posts
                    // when a subscription starts.
                    viewModel.postProgress(false, false, reload);
                    return;
                }
            default:
                {
                    BaseViewModel viewModel = this.viewModel;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.postProgress(false, false, reload);
                    return;
                }
        }
    }

}
