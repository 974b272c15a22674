package app.funds.ui;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;

import functions.Consumer2;

/**
 * Posts true to loadingState for any value, including null, in every mode; value is never read.
 */
public final class LoadingStartAltConsumer implements Consumer2 {
    public final int mode;
    public final FundsViewModel viewModel;

    public LoadingStartAltConsumer(FundsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0:
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
            default:
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
        }
    }
}
