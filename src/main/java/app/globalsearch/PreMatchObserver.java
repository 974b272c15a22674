/*
 * Handles the market map fetched for one pre-match search group. Markets are attached to the
 * group's events, sport markets are refreshed for the stored request id, competition separators
 * are inserted into the shared match list, pending events are marked, and then the list is
 * published. Completion does nothing and an error only has its argument null-checked, so a failed
 * fetch leaves the shown list unchanged.
 */
package app.globalsearch;

import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;
import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PreMatchObserver extends DisposableObserver {
    public final ArrayList $matches;
    public final SearchEvent.PreMatch $match;
    public final long $requestId;
    public final GlobalSearchViewModel this$0;

    public PreMatchObserver(GlobalSearchViewModel globalSearchViewModel, SearchEvent.PreMatch preMatch, long j, ArrayList arrayList) {
        this.this$0 = globalSearchViewModel;
        this.$match = preMatch;
        this.$requestId = j;
        this.$matches = arrayList;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
    }

    @Override
    public final void onNext(Object obj) {
        Intrinsics.checkNotNullParameter((Map) obj, "integerListMap");
        List events = this.$match.getEvents();
        Intrinsics.checkNotNull(events);
        GlobalSearchViewModel.attachMarketsToMatches(this.this$0, (Map) obj, events);
        this.this$0.updateSportMarkets(this.$requestId);
        GlobalSearchViewModel.insertCompetitionSeparators(this.$matches);
        // pendingEvents must be non-null here, unlike in SearchResultObserver where a null list is
        // skipped, so a null list throws before anything is published.
        List list = this.this$0.pendingEvents;
        Intrinsics.checkNotNull(list);
        List events2 = this.$match.getEvents();
        Intrinsics.checkNotNull(events2);
        GlobalSearchViewModel.markCydaLio(this.this$0, (List<? extends Match>) list, (List<Match>) events2);
        this.this$0.matchesLiveData.setValue(this.$matches);
    }
}
