package fc;

import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * The end of the casino screen's profile request (kind 14): the loading flag its start turned on
 * is turned off again, whether the request succeeded or failed.
 */
public final class RefreshListener implements Action {

    public final CasinoViewModel viewModel;
    public final int kind;

    public RefreshListener(CasinoViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingState.postValue(Boolean.FALSE);
    }
}
