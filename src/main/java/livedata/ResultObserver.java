package livedata;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeZaViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * The result of the South Africa code request: once the backend has sent the code, the dialog is
 * told to go on (navigationEvents true); a failure goes to the view model's error handling.
 */
public final class ResultObserver extends DisposableObserver<Object> {

    public final RequestCodeZaViewModel viewModel;
    public final int mode;

    public ResultObserver(RequestCodeZaViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void onNext(Object response) {
        this.viewModel.navigationEvents.setValue(Boolean.TRUE);
    }

    @Override
    public void onError(Throwable e) {
        this.viewModel.handleError(e);
    }

    @Override
    public void onComplete() {
    }
}
