/*
 * Each kind value follows the same path: onNext null-checks the parameters and passes them with
 * the view model to the static publishWidgetParams, onError null-checks the throwable and calls
 * handleError, and onComplete does nothing.
 */
package app.talrolio;

import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.ui.velrimex.VelrimexViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards loaded Velrimex parameters to the view model and routes failures to its error handler.
 */
public final class VelrimexParametersSubscriber
extends DisposableObserver<VelrimexParameters> {
    public final int kind;
    public final VelrimexViewModel viewModel;

    public VelrimexParametersSubscriber(VelrimexViewModel velrimexViewModel, int n) {
        this.kind = n;
        this.viewModel = velrimexViewModel;
    }

    @Override
    public final void onComplete() {
        int n = this.kind;
    }

    @Override
    public final void onError(Throwable throwable) {
        int n = this.kind;
        if (n != 0) {
            // checkNotNullParameter throws a NullPointerException for a null throwable, so
            // handleError is not reached with null.
            Intrinsics.checkNotNullParameter(throwable, "e");
            this.viewModel.handleError(throwable);
            return;
        }
        Intrinsics.checkNotNullParameter(throwable, "e");
        this.viewModel.handleError(throwable);
    }

    @Override
    public final void onNext(VelrimexParameters parameters) {
        int n = this.kind;
        if (n != 0) {
            Intrinsics.checkNotNullParameter(parameters, "p");
            // A null parameters object is rejected before publishWidgetParams runs.
            VelrimexViewModel.publishWidgetParams(this.viewModel, parameters);
            return;
        }
        Intrinsics.checkNotNullParameter(parameters, "p");
        VelrimexViewModel.publishWidgetParams(this.viewModel, parameters);
    }
}
