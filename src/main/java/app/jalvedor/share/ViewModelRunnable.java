/*
 * Rx Action that marks a JalveDorViewModel's loading as finished by posting Boolean.FALSE to its
 * loadingState.
 */
package app.jalvedor.share;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action on a JalveDorViewModel. Every type, including unknown ones, does the same thing:
 * loadingState.r with Boolean.FALSE.
 */
public final class ViewModelRunnable implements Action {
    public final int type;
    public final JalveDorViewModel viewModel;

    public ViewModelRunnable(JalveDorViewModel jalveDorViewModel, int i) {
        this.type = i;
        this.viewModel = jalveDorViewModel;
    }

    @Override
    public final void run() {
        BaseViewModel baseViewModel;
        String str = "this$0";
        JalveDorViewModel jalveDorViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                // loadingState is reached through the BaseViewModel type, which the
                // JalveDorViewModel is assigned to here.
                baseViewModel = jalveDorViewModel;
                // Throws NullPointerException labelled this$0 if the Action was built with a null
                // view model, before anything is posted.
                Intrinsics.checkNotNullParameter(baseViewModel, str);
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            case 1:
                baseViewModel = jalveDorViewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, str);
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            default:
                baseViewModel = jalveDorViewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, str);
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
        }
    }
}
