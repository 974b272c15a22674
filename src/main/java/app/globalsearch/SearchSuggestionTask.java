/*
 * Runs on a timer thread to fetch search suggestions for one query. It builds the request from the
 * view model's search API with the current API version, subscribes on the background scheduler and
 * observes on the main thread. View-model callbacks run on subscribe, on termination and for each
 * result. Each run of the task starts a new request.
 */
package app.globalsearch;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;
import rx.RxHelper;
import schedulers.RxSchedulers;
import app.search.GlobalSearchHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.TimerTask;

public final class SearchSuggestionTask extends TimerTask {
    public final GlobalSearchViewModel viewModel;
    public final String query;

    public SearchSuggestionTask(GlobalSearchViewModel globalSearchViewModel, String str) {
        this.viewModel = globalSearchViewModel;
        this.query = str;
    }

    @Override
    public final void run() {

        GlobalSearchHolder globalSearchHolder = this.viewModel.globalSearchApi;
        // globalSearchApi must be set before the task fires. If it is null, checkNotNull throws on
        // the timer thread and no request is made.
        Intrinsics.checkNotNull(globalSearchHolder);
        final ApiVersionDetector.Companion companion = ApiVersionDetector.Companion;

        final io.reactivex.rxjava3.disposables.Disposable subscription = (io.reactivex.rxjava3.disposables.Disposable)
                RxHelper.observeOnMainThread(
                        globalSearchHolder.searchApi.searchSuggestions(
                                companion.getApiVersion(), this.query
                        )
                        .subscribeOn(RxSchedulers.background), "api\n            .searchS\u2026dSchedulers.mainThread())"
                )
                .doOnSubscribe(new ViewModelActionConsumer(this.viewModel, 0))
                .doOnTerminate(new SearchPrematchTask(this.viewModel, 3))
                        .subscribeWith(new CydaLioSubscriber(this.viewModel, 1));
    }
}
