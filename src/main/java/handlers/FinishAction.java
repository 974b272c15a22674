package handlers;

import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Ends the forgot-username request: the backend's answer goes to resultData, a failure to the
 * view model's error handling.
 */
public final class FinishAction extends DisposableObserver<Object> {

    public final ForgotUserViewModel viewModel;
    public final int mode;

    public FinishAction(ForgotUserViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void onNext(Object response) {
        this.viewModel.resultData.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        this.viewModel.handleError(e);
    }

    @Override
    public void onComplete() {
    }
}
