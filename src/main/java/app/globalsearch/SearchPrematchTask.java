/*
 * Supplies RxJava callbacks for the global search view model. As a Function, apply() turns a
 * SearchEvent into the next observable. That is the market map fetch for the first prematch group
 * that has events and a sport, or an observable of the shared empty result otherwise. When
 * prematch is non-empty it also records the event on the view model. As an Action, run() clears
 * loading or progress depending on kind, while apply() ignores kind.
 */
package app.globalsearch;

import app.common.format.Decimals;
import app.home.EmptyMarketMap;
import app.home.HomeConstants;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class SearchPrematchTask implements io.reactivex.rxjava3.functions.Action, io.reactivex.rxjava3.functions.Function {
    // Selects which view model action run() performs
    public final int kind;
    /**
     * Shared by both callbacks: apply() writes its searchEvent field and run() posts to its
     * loading or progress state.
     */
    public final GlobalSearchViewModel viewModel;

    public SearchPrematchTask(GlobalSearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        GlobalSearchViewModel globalSearchViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(globalSearchViewModel, "this$0");
        Intrinsics.checkNotNullParameter((SearchEvent) obj, "searchEvent");
        Map<String, SearchEvent.PreMatch> prematch = ((SearchEvent) obj).getPrematch();
        EmptyMarketMap emptyResult = HomeConstants.INSTANCE;
        // A null or empty prematch map skips storing the event, so the view model keeps its
        // previous searchEvent, and the returned observable still emits the empty result instead
        // of nothing.
        if (prematch != null && !prematch.isEmpty()) {
            globalSearchViewModel.searchEvent = (SearchEvent) obj;
            // Map iteration order decides which group is fetched. The loop returns on the first
            // entry whose value is non-null, has events and has a sport, so later groups are never
            // fetched. For example, with entries A (no sport) and B (events, sport id 1), the
            // fetch runs for B with id 1.
            for (Map.Entry<String, SearchEvent.PreMatch> entry : ((SearchEvent) obj).getPrematch().entrySet()) {
                SearchEvent.PreMatch value = entry.getValue();
                if (value != null) {
                    BigDecimal bigDecimal = Decimals.ZERO;
                    if (StringUtils.hasItems(value.getEvents()) && value.getSport() != null) {
                        List<Match> events = value.getEvents();
                        Intrinsics.checkNotNull(events);
                        Sport sport = value.getSport();
                        Intrinsics.checkNotNull(sport);
                        return globalSearchViewModel.fetchMarketMap(sport.getId(), events);
                    }
                }
            }
            // Reached when no entry qualifies. One empty-result value is emitted so the caller
            // always gets a value back.
            return io.reactivex.rxjava3.core.Observable.just(emptyResult);
        }
        return io.reactivex.rxjava3.core.Observable.just(emptyResult);
    }

    @Override
    public final void run() {
        // Kind 1 resets progress through postProgress. Kinds 0, 3 and 4, and every other value
        // including 2, post false to loadingState.
        switch (this.kind) {
            case 0: {
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
            case 1: {
                BaseViewModel baseViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.postProgress(false, false, false);
                return;
            }
            case 3: {
                BaseViewModel baseViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel3, "this$0");
                baseViewModel3.loadingState.postValue(Boolean.FALSE);
                return;
            }
            case 4: {
                BaseViewModel baseViewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel4, "this$0");
                baseViewModel4.loadingState.postValue(Boolean.FALSE);
                return;
            }
            default: {
                BaseViewModel baseViewModel5 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel5, "this$0");
                baseViewModel5.loadingState.postValue(Boolean.FALSE);
                return;
            }
        }
    }
}
