/*
 * RxJava Action that clears the FundsViewModel's loading flag by posting false through
 * loadingState.postValue. It is the counterpart of ShowLoadingConsumer, which posts true. Although
 * the action is built with a kind number, cases 0 to 7 and the default all run the same statement.
 * The kind therefore has no effect on behaviour, and any integer is accepted.
 */
package app.funds.ui;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingAction implements Action {
    public final int kind;
    public final FundsViewModel viewModel;

    public HideLoadingAction(FundsViewModel fundsViewModel, int i) {
        this.kind = i;
        this.viewModel = fundsViewModel;
    }

    @Override
    public final void run() {
        // Because all nine branches are identical, a kind value outside 0 to 7 needs no new case:
        // it reaches default and still hides the loading state.
        switch (this.kind) {
            case 0:
                FundsViewModel fundsViewModel = this.viewModel;
                // The Kotlin runtime check throws if the view model reference is null, before any
                // value is posted.
                Intrinsics.checkNotNullParameter(fundsViewModel, "this$0");
                fundsViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            case 1:
                FundsViewModel fundsViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(fundsViewModel2, "this$0");
                fundsViewModel2.loadingState.postValue(Boolean.FALSE);
                return;
            case 2:
                FundsViewModel fundsViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(fundsViewModel3, "this$0");
                fundsViewModel3.loadingState.postValue(Boolean.FALSE);
                return;
            case 3:
                FundsViewModel fundsViewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(fundsViewModel4, "this$0");
                fundsViewModel4.loadingState.postValue(Boolean.FALSE);
                return;
            case 4:
                FundsViewModel fundsViewModel5 = this.viewModel;
                Intrinsics.checkNotNullParameter(fundsViewModel5, "this$0");
                fundsViewModel5.loadingState.postValue(Boolean.FALSE);
                return;
            case 5:
                FundsViewModel fundsViewModel6 = this.viewModel;
                Intrinsics.checkNotNullParameter(fundsViewModel6, "this$0");
                fundsViewModel6.loadingState.postValue(Boolean.FALSE);
                return;
            case 6:
                FundsViewModel fundsViewModel7 = this.viewModel;
                Intrinsics.checkNotNullParameter(fundsViewModel7, "this$0");
                fundsViewModel7.loadingState.postValue(Boolean.FALSE);
                return;
            case 7:
                FundsViewModel fundsViewModel8 = this.viewModel;
                Intrinsics.checkNotNullParameter(fundsViewModel8, "this$0");
                fundsViewModel8.loadingState.postValue(Boolean.FALSE);
                return;
            default:
                FundsViewModel fundsViewModel9 = this.viewModel;
                Intrinsics.checkNotNullParameter(fundsViewModel9, "this$0");
                fundsViewModel9.loadingState.postValue(Boolean.FALSE);
                return;
        }
    }
}
