/*
 * RxJava Consumer that sets the FundsViewModel's loading flag by posting true through
 * loadingState.postValue, while HideLoadingAction posts false. Kinds 1 and above cast the argument
 * to Disposable and require it to be non-null, as a doOnSubscribe callback would supply. Kind 0
 * ignores the argument entirely and accepts any value, including null.
 */
package app.funds.ui;

import com.evtario.sportpesa.fundsmodule.ui.funds.FundsViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ShowLoadingConsumer implements Consumer {
    public final int kind;
    public final FundsViewModel viewModel;

    public ShowLoadingConsumer(FundsViewModel fundsViewModel, int i) {
        this.kind = i;
        this.viewModel = fundsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter((Disposable) obj, "it");
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
            default:
                Intrinsics.checkNotNullParameter((Disposable) obj, "it");
                this.viewModel.loadingState.postValue(Boolean.TRUE);
                return;
        }
    }
}
