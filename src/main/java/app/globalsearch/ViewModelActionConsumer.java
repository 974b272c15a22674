/*
 * Subscription hook for GlobalSearchViewModel streams: action 0 raises loadingState, and any other
 * action calls postProgress(true, false, true).
 */
package app.globalsearch;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;

public final class ViewModelActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int action;
    public final GlobalSearchViewModel viewModel;

    public ViewModelActionConsumer(GlobalSearchViewModel globalSearchViewModel, int i) {
        this.action = i;
        this.viewModel = globalSearchViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // SearchSubscriber installs action 0 as its doOnSubscribe before fetching live markets.
        if (this.action != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
            this.viewModel.postProgress(true, false, true);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
        this.viewModel.loadingState.postValue(Boolean.TRUE);
    }
}
