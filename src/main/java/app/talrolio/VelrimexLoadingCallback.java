/*
 * Drives the view model's loading flag around an Rx call: as a Consumer of the Disposable it posts
 * true when the subscription starts, and as an Action it posts false when run.
 */
package app.talrolio;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import com.evtario.sportpesa.ui.velrimex.VelrimexViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class VelrimexLoadingCallback
implements Action,
Consumer<Disposable> {
    public final int kind;
    public final VelrimexViewModel viewModel;

    public VelrimexLoadingCallback(VelrimexViewModel velrimexViewModel, int n) {
        this.kind = n;
        this.viewModel = velrimexViewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        VelrimexViewModel velrimexViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(velrimexViewModel, "this$0");
        // postValue hands the value over to the main thread, so these callbacks may run on any
        // thread.
        velrimexViewModel.loadingState.postValue(true);
    }

    @Override
    public void run() {
        // Both kind values post false, so kind does not change what run does.
        int n = this.kind;
        if (n != 0) {
            VelrimexViewModel velrimexViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(velrimexViewModel, "this$0");
            velrimexViewModel.loadingState.postValue(false);
            return;
        }
        VelrimexViewModel velrimexViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(velrimexViewModel, "this$0");
        velrimexViewModel.loadingState.postValue(false);
    }
}
