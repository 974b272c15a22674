package luckynumbers;

import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.ui.lucky_numbers.LNViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Hands the lucky numbers parameters (kind 0: guest, kind 1: with the user's token) to the view
 * model, which publishes the widget; failures go to its error handler.
 */
public final class ResultSubscriber extends DisposableObserver<LuckyNumbersParameters> {

    public final LNViewModel viewModel;
    public final int kind;

    public ResultSubscriber(LNViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onNext(LuckyNumbersParameters parameters) {
        LNViewModel.onParametersLoaded(viewModel, parameters);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.handleError(e);
    }

    @Override
    public void onComplete() {
    }
}
