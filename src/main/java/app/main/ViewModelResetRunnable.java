/*
 * Action that ends a loading phase on MainViewModel. Kind 1 calls postProgress(false, false,
 * false); every other kind posts FALSE to loadingState, undoing the TRUE posted by
 * MainLoadingConsumer.
 */
package app.main;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.main.MainViewModel;

public final class ViewModelResetRunnable implements io.reactivex.rxjava3.functions.Action {

    /**
     * Typed as MainViewModel, but used only through its BaseViewModel members.
     */
    public final MainViewModel viewModel;
    // Selects which callback this instance implements
    public final int kind;

    public ViewModelResetRunnable(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final void run() {
        // Each case first null-checks the view model under the name "this$0", so a null viewModel
        // throws before any state is posted.
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            case 1:
                BaseViewModel baseViewModel2 = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                // Kind 1 clears progress through postProgress with all three flags false, instead
                // of setting loadingState directly.
                baseViewModel2.postProgress(false, false, false);
                return;
            case 2:
                BaseViewModel baseViewModel3 = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel3, "this$0");
                baseViewModel3.loadingState.postValue(Boolean.FALSE);
                return;
            case 3:
                BaseViewModel baseViewModel4 = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel4, "this$0");
                baseViewModel4.loadingState.postValue(Boolean.FALSE);
                return;
            default:
                // Any kind above 3 lands here and behaves like kinds 0, 2 and 3.
                BaseViewModel baseViewModel5 = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel5, "this$0");
                baseViewModel5.loadingState.postValue(Boolean.FALSE);
                return;
        }
    }
}
