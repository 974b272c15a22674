package app.common.interfaces;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;

import java.util.Calendar;
import java.util.List;

import api.offers.OfferRepository;
import app.data.preferences.AppPreferences;
import app.util3.CommonUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.jvm.internal.Intrinsics;
import rx.RxHelper;
import schedulers.RxSchedulers;

/**
 * Receives the top teams and then loads the matches of the screen's type for them: 0 today's
 * matches, 1 highlights, any other type the match search narrowed by the league (first filter;
 * the countries tab, type 6, sends the tapped league of the expanded country third), the country
 * (second filter) and the text. The odds
 * of each page are then fetched and the page published through MatchesObserver. The odds filter is sent only when an odd is chosen and
 * the multiple layout is off, as in loadMatches.
 */
public final class MatchesFetchObserver extends DisposableObserver {
    public final MatchesViewModel viewModel;
    public final boolean isLoadMore;
    public final boolean isRefresh;
    public final int type;
    public final long sportId;
    public final double selectedOdd;
    public final Long firstFilterId;
    public final Long secondFilterId;
    public final Long thirdFilterId;
    public final String filterText;

    public MatchesFetchObserver(MatchesViewModel viewModel, boolean isLoadMore, boolean isRefresh, int type,
                                long sportId, double selectedOdd, Long firstFilterId, Long secondFilterId,
                                Long thirdFilterId, String filterText) {
        this.viewModel = viewModel;
        this.isLoadMore = isLoadMore;
        this.isRefresh = isRefresh;
        this.type = type;
        this.sportId = sportId;
        this.selectedOdd = selectedOdd;
        this.firstFilterId = firstFilterId;
        this.secondFilterId = secondFilterId;
        this.thirdFilterId = thirdFilterId;
        this.filterText = filterText;
    }

    @Override
    public final void onNext(Object o) {
        List topTeams = (List) o;
        Intrinsics.checkNotNullParameter(topTeams, "topTeams");
        MatchesViewModel vm = this.viewModel;
        vm.pendingMatches = topTeams;
        if (sportId == -1L) {
            return;
        }
        OfferRepository repository = vm.apiService;
        Intrinsics.checkNotNull(repository);
        AppPreferences preferences = vm.settingsRepository;
        Intrinsics.checkNotNull(preferences);
        Double odd = selectedOdd != 0.0d && !preferences.isMultipleLayoutSelected() ? Double.valueOf(selectedOdd) : null;
        String version = ApiVersionDetector.Companion.getApiVersion();
        // A first load or refresh starts at page 1; a load-more asks for the page after the last one
        // loaded (MatchesMapper kind 1 moves pageIndex on), as loadMatches pages.
        if (isRefresh || !isLoadMore) {
            vm.resetPaging();
        } else if (type == 1 || vm.isLastPage) {
            // The highlights come in one list (no paging), and past the last page (or while a page is
            // on its way) a load-more has no next page.
            return;
        }
        // Set before the request, as loadMatches does; MatchesMapper clears it when a full page comes.
        vm.isLastPage = true;
        int page = vm.pageIndex + 1;
        Observable matches;
        final boolean[] fullPage = new boolean[1];
        if (type == 0) {
            // Today's matches run up to the end of the local day, in seconds.
            Calendar endOfDay = Calendar.getInstance();
            endOfDay.set(Calendar.HOUR_OF_DAY, 23);
            endOfDay.set(Calendar.MINUTE, 59);
            endOfDay.set(Calendar.SECOND, 59);
            matches = repository.api.getTodayMatches(version, sportId, page, 100,
                    endOfDay.getTimeInMillis() / 1000, 1, odd);
        } else if (type == 1) {
            matches = repository.api.getHighlights(version, sportId, 1, odd);
        } else {
            Long league = firstFilterId != null ? firstFilterId : type == 6 ? thirdFilterId : null;
            matches = repository.api.searchMatches(version, sportId, page, 20, CommonUtils.getRegionCode(),
                    league, vm.fromDate, vm.toDate, filterText, "", 1, odd);
            Long country = secondFilterId;
            if (country != null) {
                // A country narrows the page to its own matches.
                final long countryId = country;
                matches = matches.map(list -> {
                    // Whether more pages follow depends on the page as it came, before the country narrows it.
                    fullPage[0] = ((List) list).size() >= 20;
                    java.util.ArrayList kept = new java.util.ArrayList();
                    for (Object item : (List) list) {
                        com.evtario.sportpesa.data.models.match.Match match = (com.evtario.sportpesa.data.models.match.Match) item;
                        if (match.getCountry() != null && match.getCountry().getId() != null
                                && match.getCountry().getId() == countryId) {
                            kept.add(match);
                        }
                    }
                    return kept;
                });
            }
        }
        vm.disposableHolder.add((io.reactivex.rxjava3.disposables.Disposable) RxHelper.observeOnMainThread(matches.subscribeOn(RxSchedulers.io),
                        "api.getMatches(…dSchedulers.mainThread())")
                .doOnSubscribe(new ViewModelCallback(vm, isLoadMore, isRefresh, 0))
                .doOnTerminate(new ViewModelCallback(vm, isLoadMore, isRefresh, 1))
                .flatMap(new MatchesMapper(vm, sportId, 1), PairCombiner.SECONDARY)
                .map(pair -> {
                    // The countries tab shows a league's matches under a divider of its country and
                    // league that leads back to the countries (its close icon).
                    if (type == 6) MatchesViewModel.groupByCompetition(vm, (List) ((kotlin.Pair) pair).getFirst(), true);
                    // A full page the country narrowed is not the last; MatchesMapper moves on only past a
                    // non-empty one, so a full page the country emptied moves the counter on here.
                    if (fullPage[0]) {
                        if (((List) ((kotlin.Pair) pair).getFirst()).isEmpty()) vm.pageIndex += 1;
                        vm.isLastPage = false;
                    }
                    return pair;
                })
                .subscribeWith(new MatchesObserver(vm, isLoadMore, isRefresh, 0)));
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        viewModel.handleError(e);
    }

    @Override
    public final void onComplete() {
    }
}
