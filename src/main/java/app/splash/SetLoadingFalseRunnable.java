/*
 * Clears the splash view model's loading flag when run as an RxJava Action; both kinds post false,
 * so kind only tells instances apart.
 */
package app.splash;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.moremodule.ui.splash.SplashViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class SetLoadingFalseRunnable implements Action {

    public final SplashViewModel model;
    public final int kind;



    public SetLoadingFalseRunnable(SplashViewModel viewModel, int index) {
        this.kind = index;
        this.model = viewModel;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseViewModel viewModel = this.model;
                // postValue lets this run off the main thread, and LiveData delivers the value on
                // the main thread.
                viewModel.loadingState.postValue(Boolean.FALSE);
                break;

            default:
                viewModel = this.model;
                viewModel.loadingState.postValue(Boolean.FALSE);

        }
    }
}
