/*
 * Observer for a stream of team lists from the HomeViewModel: each emitted list is posted to the
 * view model's errorLiveData, and any error goes to handleError.
 */
package app.home;

import com.evtario.sportpesa.ui.home.HomeViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTeamsSubscriber extends DisposableObserver {
    public final HomeViewModel viewModel;

    public HomeTeamsSubscriber(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(final Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.viewModel.handleError(e);
    }

    @Override
    public final void onNext(final Object o) {
        final List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "teams");
        // postValue lets the emission arrive on any thread.
        this.viewModel.errorLiveData.postValue(list);
    }
}
