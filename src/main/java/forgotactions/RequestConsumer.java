/*
 * Toggles the view model's loading flag for one request. The same class serves as both the
 * subscribe hook and the finish hook, and only mode differs between them.
 */
package forgotactions;

import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the forgot-username request's loading state: mode 0 when it starts, mode 1 when it ends.
 */
public final class RequestConsumer implements Consumer<Disposable>, Action {

    public final ForgotUserViewModel viewModel;
    public final int mode;

    public RequestConsumer(ForgotUserViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void accept(Disposable disposable) {
        // The disposable handed over on subscribe is ignored; only the flag is set.
        run();
    }

    @Override
    public void run() {
        // Mode 0 gives true and any other mode gives false; setValue must run on the main thread.
        this.viewModel.loadingData.setValue(this.mode == 0);
    }
}
