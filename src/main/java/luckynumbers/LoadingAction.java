package luckynumbers;

import com.evtario.sportpesa.ui.lucky_numbers.LNViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Turns the loading flag off when a lucky numbers request ends (kind 0: token, 1: parameters).
 */
public final class LoadingAction implements Action {

    public final LNViewModel viewModel;
    public final int kind;

    public LoadingAction(LNViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingState.postValue(Boolean.FALSE);
    }
}
