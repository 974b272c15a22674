/*
 * Serves as a subscription hook that raises GlobalSearchViewModel's loadingState to true when a
 * stream is subscribed, whatever the action value is.
 */
package app.globalsearch;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;

public final class LoadingFlagConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int action;
    public final GlobalSearchViewModel viewModel;

    public LoadingFlagConsumer(GlobalSearchViewModel globalSearchViewModel, int i) {
        this.action = i;
        this.viewModel = globalSearchViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        GlobalSearchViewModel globalSearchViewModel = this.viewModel;
        // Both branches do the same thing; postValue lets the flag be raised from whichever thread
        // performs the subscription.
        if (i != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
            globalSearchViewModel.loadingState.postValue(Boolean.TRUE);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
        globalSearchViewModel.loadingState.postValue(Boolean.TRUE);
    }
}
