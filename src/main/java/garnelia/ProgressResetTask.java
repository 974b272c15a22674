/*
 * Rx Action that ends a loading phase by posting false to the GarneLiaViewModel's loadingState.
 * The default branch and case 0 do the same, so kind has no effect. postValue hands the value to
 * the main thread, so run may be called from any thread.
 */
package garnelia;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressResetTask
implements Action {
    public final int kind;
    public final GarneLiaViewModel viewModel;

    public ProgressResetTask(GarneLiaViewModel garneLiaViewModel, int kind) {
        this.kind = kind;
        this.viewModel = garneLiaViewModel;
    }

    public final void run() {
        switch (this.kind) {
            default: {
                BaseViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
            case 0: 
        }
        BaseViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadingState.postValue(Boolean.FALSE);
    }
}
