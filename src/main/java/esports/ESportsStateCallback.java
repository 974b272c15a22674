package esports;

import com.evtario.sportpesa.ui.esports.ESportsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The loading flag of an eSports request: subscribing turns it on, the end of the request
 * (kinds 1 and 2) turns it off.
 */
public final class ESportsStateCallback implements Consumer<Disposable>, Action {

    public final ESportsViewModel viewModel;
    public final int kind;

    public ESportsStateCallback(ESportsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.loadingState.postValue(Boolean.TRUE);
    }

    @Override
    public void run() {
        viewModel.loadingState.postValue(Boolean.FALSE);
    }
}
