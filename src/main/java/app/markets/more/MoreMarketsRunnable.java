package app.markets.more;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsViewModel;

import kotlin.jvm.internal.Intrinsics;

import lo.a_2;

/**
 * Completion action. Types 0 to 2 set loadingState to false; any other type calls
 * postProgress(false, false, false).
 */
public final class MoreMarketsRunnable implements a_2 {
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
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.r(Boolean.FALSE);
                return;
            }
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.r(Boolean.FALSE);
                return;
            }
            case 2: {
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.r(Boolean.FALSE);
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
