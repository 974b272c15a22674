package app.garrobex;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * The end of the goal-rush bet request (kind 2): the loading state its subscribe hook showed is
 * turned off again, whether the bet went through or failed.
 */
public final class ErrorMessageHolder implements Action {

    public final BaseViewModel viewModel;
    public final int kind;

    public ErrorMessageHolder(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingState.postValue(Boolean.FALSE);
    }
}
