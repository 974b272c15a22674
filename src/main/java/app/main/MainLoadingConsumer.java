/*
 * Consumer that receives an Rx Disposable and posts TRUE to the view model's loadingState; both
 * kinds do the same. ViewModelResetRunnable kinds other than 1 post FALSE to the same field.
 */
package app.main;

import com.evtario.sportpesa.ui.main.MainViewModel;

public final class MainLoadingConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final MainViewModel viewModel;
    // Selects which callback this instance implements
    public final int kind;

    public MainLoadingConsumer(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The Disposable is only null-checked: checkNotNullParameter throws if it is null,
                // and nothing is stored or disposed.
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "it");
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
            default:
                io.reactivex.rxjava3.disposables.Disposable disposable2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable2, "it");
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
        }
    }
}
