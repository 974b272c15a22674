/*
 * RxJava Action that ends a loading phase on the detail view model. Types 0 and 1 post false to
 * loadingState, and every other type calls postProgress with three false flags.
 */
package app.dravenor.observers;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class ViewModelRefreshTask implements Action {

    public final int type;
    public final DraveNorDetailsViewModel viewModel;

    public ViewModelRefreshTask(DraveNorDetailsViewModel viewModel, int i) {
        type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Example: type 1 only clears loadingState, while type 2 or 5 calls postProgress(false,
        // false, false).
        if (type != 0 && type != 1) {
            if (type != 2 && type != 3) {
                BaseViewModel viewModel = this.viewModel;
                viewModel.postProgress(false, false, false);
                return;
            }

            BaseViewModel viewModel = this.viewModel;
            viewModel.postProgress(false, false, false);
            return;
        }

        BaseViewModel viewModel = this.viewModel;
        viewModel.loadingState.postValue(Boolean.FALSE);
    }
}
