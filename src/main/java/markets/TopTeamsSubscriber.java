/*
 * Three chained requests for the more-markets screen. The top teams answer is reduced to a set of
 * ids, which the nested match observer captures. A found match triggers the sections request and
 * the favourites load. Each request subscribes on the io scheduler, is observed on the main thread
 * and is added to the view model's compositeDisposable so it can be disposed with the rest.
 */
package markets;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.RxHelper;
import schedulers.RxSchedulers;

/**
 * Receives the top teams for the more-markets screen, then loads the screen's match (the sport's
 * match search by game id) and the sport's market sections. A found match is published with its
 * competitors marked as top teams, followed by the sections (one tab each) and the user's
 * favourites; no match publishes the not-available state.
 */
public final class TopTeamsSubscriber extends DisposableObserver {
    public final MoreMarketsViewModel viewModel;
    /**
     * The sportId is used for both the match and the sections requests; matchId is used only for
     * the match.
     */
    public final long sportId;
    public final long matchId;

    public TopTeamsSubscriber(MoreMarketsViewModel viewModel, long sportId, long matchId) {
        this.viewModel = viewModel;
        this.sportId = sportId;
        this.matchId = matchId;
    }

    @Override
    public final void onNext(Object o) {
        // Duplicate ids collapse. An empty list marks no competitor as a top team.
        Set<Long> topTeams = new HashSet<>();
        for (Object team : (List) o) {
            topTeams.add(((Competitor) team).getId());
        }
        MoreMarketsViewModel vm = this.viewModel;
        // The version is read once and reused for the sections request.
        String version = ApiVersionDetector.Companion.getApiVersion();
        vm.compositeDisposable.add((Disposable) RxHelper.observeOnMainThread(vm.repository.api
                        .getMatchEvent(version, sportId, matchId, 1).subscribeOn(RxSchedulers.io), "api.getMatchEvent(…)")
                .subscribeWith(new DisposableObserver<List<Match>>() {
                    @Override
                    public void onNext(List<Match> matches) {
                        // No match publishes the not-available state, and then neither sections
                        // nor favourites are requested.
                        if (matches.isEmpty()) {
                            vm.marketsState.setValue(Boolean.TRUE);
                            return;
                        }
                        // Only the first match of the answer is used.
                        Match match = matches.get(0);
                        // Each competitor's flag is overwritten, to true or to false. Example: top
                        // ids {7, 9} and competitors 7 and 12 give 7 true and 12 false. Null
                        // competitors skip the marking.
                        if (match.getCompetitors() != null) {
                            for (Competitor c : match.getCompetitors()) c.setTopTeam(topTeams.contains(c.getId()));
                        }
                        // The match is published before its sections are requested.
                        vm.favoritesState.setValue(match);
                        vm.compositeDisposable.add((Disposable) RxHelper.observeOnMainThread(vm.repository.api
                                        .getSectionsBySport(version, sportId).subscribeOn(RxSchedulers.io), "api.getSectionsBySport(…)")
                                .subscribeWith(new DisposableObserver<List<String>>() {
                                    @Override
                                    public void onNext(List<String> sections) {
                                        vm.cydaLioState.setValue(sections);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        vm.handleError(e);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }));
                        // This is called right after the sections request starts, not when it
                        // ends, so favourites and sections can arrive in either order.
                        MoreMarketsViewModel.getFavorites(vm);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed match request also publishes the not-available state before the
                        // error handling.
                        vm.marketsState.setValue(Boolean.TRUE);
                        vm.handleError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public final void onError(Throwable e) {
        // A top teams failure only reaches error handling: no match is requested and marketsState
        // is untouched.
        viewModel.handleError(e);
    }

    @Override
    public final void onComplete() {
    }
}
