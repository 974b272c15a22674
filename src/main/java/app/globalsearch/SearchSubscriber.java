/*
 * Observes the market and sport settings fetched for a global search sport and stores them in
 * GlobalSearchViewModel and AppPreferences. Type 0 receives a Pair of sports and markets, saves
 * both, refreshes the market selection, and then starts the live market fetch for the cached
 * events of sportId, handing the results to a type 0 ResultSubscriber. Type 1 receives a plain
 * market list and replaces the live or the prematch selection, depending on flag. Errors go to
 * handleError, and completion does nothing.
 */
package app.globalsearch;

import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;

import theme.ThemeUtils;
import app.common.format.Decimals;
import app.data.preferences.AppPreferences;
import session.SessionManager;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchSubscriber extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final GlobalSearchViewModel viewModel;
    public final boolean flag;
    public final long sportId;
    public final int type;

    /**
     * The argument order picks the type: (sportId, flag) builds type 0 and (flag, sportId) builds
     * type 1.
     */
    public SearchSubscriber(GlobalSearchViewModel globalSearchViewModel, long sportId, boolean flag) {
        this.type = 0;
        this.viewModel = globalSearchViewModel;
        this.sportId = sportId;
        this.flag = flag;
    }

    public SearchSubscriber(GlobalSearchViewModel globalSearchViewModel, boolean flag, long sportId) {
        this.type = 1;
        this.viewModel = globalSearchViewModel;
        this.flag = flag;
        this.sportId = sportId;
    }

    @Override
    public final void onComplete() {
        int i = this.type;
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.type;
        if (i != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
            this.viewModel.handleError(th);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        this.viewModel.handleError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (this.type != 0) {
            List markets = (List) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markets, "markets");
            BigDecimal defaultDecimal = Decimals.DEFAULT;
            // When isNotEmpty is false, the current selection stays and selectMarkets is not
            // called.
            if (StringUtils.isNotEmpty(markets)) {
                boolean live = this.flag;
                GlobalSearchViewModel model = this.viewModel;
                if (live) {
                    model.liveSelectedMarkets = GlobalSearchViewModel.toLiveMarkets(model, markets);
                } else {
                    model.prematchSelectedMarkets = GlobalSearchViewModel.toLiveMarkets(model, markets);
                }
                model.selectMarkets(this.sportId);
            }
            return;
        }
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "p");
        // pair.getSecond() holds the markets and pair.getFirst() the sports. Either may be null and is then skipped.
        if (pair.getSecond() != null) {
            SessionManager sessionManager = ThemeUtils.getSessionManager();
            Boolean multiMarket;
            if (sessionManager != null) {
                multiMarket = sessionManager.multiMarketEnabled;
            } else {
                multiMarket = null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(multiMarket);
            // Only sport id 1 in multi-market mode keeps a separate live selection and column
            // layout; every other case writes the prematch selection as the default markets.
            if (multiMarket && this.sportId == 1L) {
                GlobalSearchViewModel model = this.viewModel;
                model.liveSelectedMarkets = GlobalSearchViewModel.toLiveMarkets(model, (List) pair.getSecond());
                AppPreferences marketPreferences = this.viewModel.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(marketPreferences);
                marketPreferences.setAvailableLiveMarkets(this.viewModel.liveSelectedMarkets);
                BigDecimal defaultDecimal = Decimals.DEFAULT;
                // The column pass needs cachedMarkets; only its first group is compared, and the
                // other groups are not read.
                if (StringUtils.isNotEmpty(this.viewModel.cachedMarkets)) {
                    GlobalSearchViewModel searchModel = this.viewModel;
                    List<LiveMarket> groupMarkets = ((LiveMarkets) searchModel.cachedMarkets.get(0)).getMarkets();
                    List columns = searchModel.liveMarkets;
                    int size = groupMarkets.size();
                    // put each selected market into its column when its special value matches the user's
                    for (int i = 0; i < size; i++) {
                        LiveMarket market = groupMarkets.get(i);
                        int selectedSize = searchModel.liveSelectedMarkets.size();
                        for (int j = 0; j < selectedSize; j++) {
                            LiveMarket selected = (LiveMarket) searchModel.liveSelectedMarkets.get(j);
                            if (kotlin.jvm.internal.Intrinsics.areEqual(market.getId(), selected.getId())) {
                                String specialValue = selected.getSpecialValue();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(specialValue);
                                // parseFloat throws NumberFormatException when the special value
                                // is not a number, and a market whose value differs keeps its
                                // column unchanged.
                                if (Float.valueOf(Float.parseFloat(specialValue))
                                        .equals(market.getSpecValueComesFromUserApi())) {
                                    List columnList = searchModel.liveMarkets;
                                    Integer inColumn = selected.getInColumn();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(inColumn);
                                    // Columns are numbered from 1, so inColumn 2 replaces
                                    // liveMarkets index 1; inColumn 0, or a value beyond the list
                                    // size, throws IndexOutOfBoundsException.
                                    columnList.set(inColumn.intValue() - 1, selected);
                                }
                            }
                        }
                    }
                    AppPreferences columnPreferences = searchModel.appPreferences;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(columnPreferences);
                    // columns is the same list the loop edited, so the stored custom layout
                    // includes those replacements.
                    columnPreferences.setCustomLiveMarkets(columns);
                }
            } else {
                GlobalSearchViewModel model = this.viewModel;
                model.prematchSelectedMarkets = GlobalSearchViewModel.toLiveMarkets(model, (List) pair.getSecond());
                AppPreferences marketPreferences = this.viewModel.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(marketPreferences);
                marketPreferences.setDefaultLiveMarkets(this.viewModel.prematchSelectedMarkets);
            }
        }
        Object first = pair.getFirst();
        // Sports are saved only when the list has entries, stored under sport_live as Gson JSON;
        // the lock on the SharedPreferences object orders this write with other code that locks
        // it.
        if (first != null && !((Collection) first).isEmpty()) {
            AppPreferences prefs = this.viewModel.appPreferences;
            kotlin.jvm.internal.Intrinsics.checkNotNull(prefs);
            List sports = (List) pair.getFirst();
            synchronized (prefs.sharedPreferences) {
                prefs.sharedPreferences.edit().putString("sport_live", prefs.gson.toJson(sports)).apply();
            }
        }
        // Called even when neither part of the pair carried data, so the selection is refreshed on
        // every type 0 result.
        this.viewModel.selectMarkets(this.sportId);
        List list = new ArrayList<>();
        long id = this.sportId;
        // The sport id picks a cached event list. Unknown ids post kotlin.collections.CollectionsKt.emptyList() and load with an empty
        // list.
        if (id == 1L) {
            list = this.viewModel.footballMatches;
        } else if (id == 2L) {
            list = this.viewModel.basketballMatches;
        } else if (id == 4L) {
            list = this.viewModel.tennisMatches;
        } else if (id == 5L) {
            list = this.viewModel.handballMatches;
        } else if (id == 10L) {
            list = this.viewModel.volleyballMatches;
        } else if (id == 13L) {
            list = this.viewModel.tableTennisMatches;
        } else if (id == 16L) {
            list = this.viewModel.beachVolleyMatches;
        } else if (id == 8L) {
            list = this.viewModel.rugbyUnionMatches;
        } else if (id == 9L) {
            list = this.viewModel.cricketMatches;
        } else {
            this.viewModel.matchesLiveData.setValue(kotlin.collections.CollectionsKt.emptyList());
        }
        // doOnSubscribe raises loadingState through ViewModelActionConsumer action 0. The list
        // passed to the fetch becomes the ResultSubscriber payload whose events receive the
        // markets, and flag is passed through to decide whether finishedLiveData is posted.
        io.reactivex.rxjava3.core.Observable observable = GlobalSearchViewModel.fetchLiveMarkets(this.viewModel, list, this.sportId).doOnSubscribe(new ViewModelActionConsumer(this.viewModel, 0));
        GlobalSearchViewModel terminateModel = this.viewModel;
        observable.doOnTerminate(new SearchPrematchTask(terminateModel, 5)).subscribeWith(new ResultSubscriber(this.viewModel, list, this.flag, 0));
    }
}
