package esports;

import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.ui.esports.ESportsViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Hands the eSports parameters (kind 0: guest, kind 1: with the user's token) to the view model,
 * which publishes the widget; failures go to its error handler.
 */
public final class ESportsParamsObserver extends DisposableObserver<ESportsParameters> {

    public final ESportsViewModel viewModel;
    public final int kind;

    public ESportsParamsObserver(ESportsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onNext(ESportsParameters parameters) {
        ESportsViewModel.publishWidget(viewModel, parameters);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.handleError(e);
    }

    @Override
    public void onComplete() {
    }
}
