/*
 * Loads one page of normal or mega jackpot matches and builds random quick picks from them.
 * fetchJackpots requests page 1 for the detected API version on a background scheduler, moves the
 * result to the main thread and hands it to a ViewModelObserver. It keeps the subscription in
 * disposableHolder. buildQuickPick reads the matches list, logs an analytics event and draws the
 * given number of distinct matches as doubles. It gives every match a random three-way selection,
 * plus a second, different one for each double, then publishes the matches keyed by id and sets
 * quickPickDone to true.
 */
package com.evtario.sportpesa.ui.jackpots;

import app.analytics.AnalyticsLogger;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.common.format.Decimals;
import app.data.preferences.AppPreferences;
import favorites.FavoritesRepository;
import app.garrobex.RefreshDispatchTask;
import app.garrobex.RefreshOnEventConsumer;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.match.Match;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.core.Observer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import api.offers.OfferRepository;

import app.config.global.AppComponent;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.RxHelper;

import app.observer.ViewModelObserver;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

public final class
JpViewModel extends BaseRecyclerViewModel {
    public final LifecycleAwareLiveData quickPickDone;
    public final OfferRepository jackpotApi;
    public final AppPreferences configRepository;
    public final AnalyticsLogger analyticsTracker;
    public final LifecycleAwareLiveData quickPickMatches;
    /**
     * Read by buildQuickPick. That method copies the list, so the stored order is kept, but the
     * Match objects inside are changed in place.
     */
    public final ArrayList matches = new ArrayList();
    // Currency and size of the last page of jackpot matches.
    public final MutableLiveData matchCount = new MutableLiveData();

    public final MutableLiveData quickPickEnabled;
    public final MutableLiveData errorState;
    public final MutableLiveData progressState;

    public JpViewModel(LifecycleOwner owner) {
        super(owner);

        LifecycleAwareLiveData doneLiveData = new LifecycleAwareLiveData(owner);
        this.quickPickDone = doneLiveData;

        LifecycleAwareLiveData matchesLiveData = new LifecycleAwareLiveData(owner);
        this.quickPickMatches = matchesLiveData;

        MutableLiveData errorLiveData = new MutableLiveData<>();
        this.errorState = errorLiveData;

        MutableLiveData enabledLiveData = new MutableLiveData<>();
        this.quickPickEnabled = enabledLiveData;

        MutableLiveData progressLiveData = new MutableLiveData<>();
        this.progressState = progressLiveData;

        AppComponent stateProvider = StringUtils.appComponent;
        Intrinsics.checkNotNull(stateProvider);

        this.jackpotApi = (OfferRepository) stateProvider.offerRepositoryProvider.get();

        FavoritesRepository favorites = (FavoritesRepository) stateProvider.favoritesProvider.get();
        this.configRepository = (AppPreferences) stateProvider.preferencesProvider.get();
        this.analyticsTracker = (AnalyticsLogger) stateProvider.analyticsProvider.get();

        // The quick-pick switch is read from the shared SessionManager, which is created first if
        // none exists yet.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager session = SessionManager.instance;
        // quickPickEnabled is filled with setValue, so the view model must be built on the main
        // thread.
        enabledLiveData.setValue(session != null ? Boolean.valueOf(session.quickPickEnabled) : null);
    }


    public final void fetchJackpots(boolean isLoadMore, boolean isMega) {
        // A request is made only when, after resetPaging, neither isLoadingMore nor isLastPage is
        // set. isLastPage is set before subscribing because only page 1 is ever requested, so a
        // repeat call that still finds the flag set does nothing.
        super.resetPaging();

        boolean busy = this.isLoadingMore;
        if (!busy) {
            busy = this.isLastPage;

            if (!busy) {
                this.isLastPage = true;

                OfferRepository api = this.jackpotApi;
                Intrinsics.checkNotNull(api);
                String version = ApiVersionDetector.Companion.getApiVersion();

                // The subscribe, terminate and result callbacks each receive this view model
                // together with isLoadMore.
                Observer observer = (isMega ? RxHelper.observeOnMain(api.api.getMegaJackpotMatches(version, 1).subscribeOn(RxSchedulers.BACKGROUND), "api\n            .getMega…dSchedulers.mainThread())") : RxHelper.observeOnMain(api.api.getNormalJackpotMatches(version, 1).subscribeOn(RxSchedulers.BACKGROUND), "api\n            .getNorm…dSchedulers.mainThread())")).doOnSubscribe(new RefreshOnEventConsumer(this, isLoadMore, 4)).doOnTerminate(new RefreshDispatchTask(this, isLoadMore, 4)).subscribeWith(new ViewModelObserver(this, isLoadMore, 2));

                Intrinsics.checkNotNullExpressionValue(observer, "fun getJackpots(isLoadMo\u2026n.add(subscription)\n    }");
                Disposable subscription = (Disposable) observer;
                // Keeping the subscription in disposableHolder lets it be disposed together with
                // the other subscriptions held there.
                disposableHolder.add(subscription);
            }
        }
    }

    public final void buildQuickPick(int sportId, String marketTitle, boolean isMega) {
        BigDecimal doubleValue = Decimals.ZERO;
        List matches = (List) this.matches;
        // With no matches, the method returns before logging or publishing anything.
        if (!StringUtils.isNotEmpty(matches)) return;

        Bundle params = new Bundle();
        String field = isMega ? "MJP_Doubles_number" : "JP_Doubles_number";
        // sportId is used as the number of doubles: it is logged as text under the doubles key and
        // also bounds the draw loop below. For example, sportId 3 is logged as "3".
        params.putString(field, (sportId + ""));

        AnalyticsLogger logger = this.analyticsTracker;
        Intrinsics.checkNotNull(logger);
        field = isMega ? "MJP_Quick_pick" : "JP_Quick_pick";
        logger.logEventWithParams(params, field);

        // zeroSet keeps every match in order. remaining shrinks as doubles are drawn, so no match
        // is drawn twice. selectValues collects the matches chosen as doubles.
        List zeroSet = (List) (new ArrayList(matches));
        List remaining = (List) (new ArrayList(matches));
        List selectValues = (List) (new ArrayList());

        // Randomly choose the matches that get a second (double) selection.
        int count = sportId;
        for (int pick = 0; pick < count; ++pick) {
            java.util.Random random = new java.util.Random();
            BigDecimal pickScale = Decimals.ZERO;
            boolean hasRemaining = StringUtils.isNotEmpty(remaining);
            // For example, with 5 matches and sportId 2, the first draw takes an index from 0 to 4
            // and removes it, and the second draws from the 4 that are left.
            int pickIdx = random.nextInt(hasRemaining ? remaining.size() : 1);

            selectValues.add(remaining.get(pickIdx));
            remaining.remove(pickIdx);
        }

        HashMap quickPicks = new HashMap();
        count = zeroSet.size();

        // Every match gets a random selection; chosen doubles get another, different one.
        for (int idx = 0; idx < count; ++idx) {
            java.util.Random random = new java.util.Random();

            Match zeroMatch = (Match) zeroSet.get(idx);
            Intrinsics.checkNotNull(zeroMatch);
            int mapIdx = idx + 1;
            // Positions are 1-based, so the first match gets position 1.
            zeroMatch.setPosition(mapIdx);

            Market match = zeroMatch.get3WayMarket();
            Intrinsics.checkNotNull(match);

            List selectionsList = (List) match.getSelections();
            List selectedSelections = (List) (new ArrayList((Collection) selectionsList));
            BigDecimal selectedIndex = Decimals.ZERO;
            boolean doubleCheck = StringUtils.isNotEmpty(selectionsList);
            // One selection of the three-way market is drawn uniformly. It is stored with true,
            // while a double's extra selection is stored with false.
            int mapCount = random.nextInt(doubleCheck ? selectionsList.size() : 1);

            Selection pickedSelection = (Selection) selectionsList.get(mapCount);
            zeroMatch.setChosenOddsSelections(pickedSelection, true);
            zeroMatch.setChosenMarketTitle(marketTitle);
            zeroMatch.setMarketWithAllSelections(match);
            int pickedCount = selectValues.size();

            for (int secondIdx = 0; secondIdx < pickedCount; ++secondIdx) {
                Match pickedMatch = (Match) selectValues.get(secondIdx);
                Intrinsics.checkNotNull(pickedMatch);

                if (Intrinsics.areEqual(pickedMatch.getId(), zeroMatch.getId())) {
                    // Removing the first pick's index from the copy makes the second selection
                    // differ from the first. For example, with selections A, B and C and B drawn
                    // first (index 1), the second is drawn from A and C.
                    selectedSelections.remove(mapCount);
                    BigDecimal charIdx = Decimals.ZERO;
                    int selectedMarketIdx = random.nextInt(StringUtils.isNotEmpty(selectedSelections) ? selectedSelections.size() : 1);

                    Selection leftPickSelection = (Selection) selectedSelections.get(selectedMarketIdx);
                    Intrinsics.checkNotNull(leftPickSelection);

                    zeroMatch.setChosenOddsSelections(leftPickSelection, false);
                }
            }

            Long matchId = zeroMatch.getId();
            Intrinsics.checkNotNull(matchId);
            // The map is keyed by match id, so if two matches share an id, only the later one is
            // kept.
            quickPicks.put(matchId, zeroMatch);
        }

        // The map is set before quickPickDone, so an observer reacting to the done flag can
        // already read the picks.
        this.quickPickMatches.setValue(quickPicks);
        Boolean done = true;
        this.quickPickDone.setValue(done);
    }
}
