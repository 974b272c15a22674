/*
 * Rx Action that clears the loading indication on a MoreMarketsViewModel. Types 0 to 2 post false
 * to loadingState, and any other type calls postProgress with three false flags. Because
 * loadingState is updated through postValue, those types can run on whichever thread the Rx stream
 * ends on.
 */
package app.markets.more;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class MoreMarketsRunnable implements Action {
    public final int type;
    public final MoreMarketsViewModel viewModel;

    public MoreMarketsRunnable(MoreMarketsViewModel moreMarketsViewModel, int i) {
        this.type = i;
        this.viewModel = moreMarketsViewModel;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // The view model is used through its BaseViewModel type, which holds loadingState
                // and postProgress.
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
            case 2: {
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
            default: {
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.postProgress(false, false, false);
                return;
            }
        }

    }
}
