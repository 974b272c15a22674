package app.dravenor.observers;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel;

import lo.a_2;

/**
 * Clears loading state on the details view model.
 */
public final class ViewModelRefreshTask implements a_2 {

    public final int type;
    public final DraveNorDetailsViewModel viewModel;

    public ViewModelRefreshTask(DraveNorDetailsViewModel viewModel, int i) {
        type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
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
