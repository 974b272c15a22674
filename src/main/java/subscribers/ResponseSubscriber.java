package subscribers;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Follows a request whose answer the screen does not wait for (the log-out after a
 * self-exclusion): a failure goes to the view model's error handling, an answer needs nothing more.
 */
public final class ResponseSubscriber extends DisposableObserver {
    public final BaseViewModel viewModel;
    public final int kind;

    public ResponseSubscriber(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable e) {
        viewModel.handleError(e);
    }

    @Override
    public void onComplete() {
    }
}
