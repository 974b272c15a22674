/*
 * Holds odds selections and custom-market submissions for several sections, keyed by an int
 * section code (1, 2, 3, 4 and 6 are handled). selectOdds reads the section's stored map from
 * SelectedOddsCache and applies a size cap from AppPreferences for sections 1 and 4. It then
 * merges in the new odds, writes the result back through submitOdds, and clears the other
 * jackpot-style sections. loadMarkets runs an OddsLoader off the main thread and hands its outcome
 * to SelectedOddsObserver callbacks, tracked in a CompositeDisposable that onCleared disposes. The
 * two custom-market methods send chosen markets to the FavoritesRepository API only while the
 * SessionManager session is active.
 */
package com.evtario.sportpesa.ui.home.market_odds;

import app.analytics.AnalyticsLogger;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import bundles.BundleUtils;

import io.reactivex.rxjava3.core.Single;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.params.custom_market.CustomMarket;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;

import app.config.global.AppComponent;

import favorites.FavoritesRepository;

import app.common.format.Decimals;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.Exceptions;

import garnelia.MarketsSubscriber;
import garnelia.OddsLoader;
import garnelia.ProgressResetTask;
import garnelia.SelectedOddsObserver;

import app.data.preferences.AppPreferences;
import app.data.preferences.SelectedOddsCache;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import rx.RxHelper;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import app.util.StringUtils;

import app.common.viewmodel.TrackingHandler;

/**
 * Every dependency field is filled once in the constructor from the global AppComponent and stays
 * null if that component was not yet set; the methods call Intrinsics.checkNotNull on each field
 * they use, so they throw NullPointerException in that case.
 */
public final class GarneLiaViewModel extends BaseViewModel {
    public AppPreferences betRestrictions;
    public SelectedOddsCache garneLiaManager;
    public final MutableLiveData liveData = new MutableLiveData();
    public FavoritesRepository apiRepository;
    /**
     * Read only by selectOdds for section 6, where the value quickPickMJ makes that section start
     * from no stored selection.
     */
    public String marketKey;
    public AnalyticsLogger analytics;
    /**
     * Holds the observers of loadMarkets calls so onCleared can cancel their result delivery.
     */
    private final CompositeDisposable marketsDisposables = new CompositeDisposable();

    public GarneLiaViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // The component is read at construction time only, so a component set later is not picked
        // up by this instance.
        AppComponent component = StringUtils.appComponent;
        if (component != null) {
            this.betRestrictions = (AppPreferences) component.appPreferencesProvider.get();
            this.garneLiaManager = (SelectedOddsCache) component.selectedOddsCacheProvider.get();
            this.apiRepository = (FavoritesRepository) component.favoritesRepositoryProvider.get();
            this.analytics = (AnalyticsLogger) component.analyticsProvider.get();
        }
    }

    public final boolean canUseJalveDor() {
        AppPreferences appPreferences = this.betRestrictions;
        Intrinsics.checkNotNull(appPreferences);
        // Throws if preferences were never injected.
        return appPreferences.isMultipleLayoutSelected();
    }

    /**
     * Merges the odds in map into the stored selection of the given section and returns true only
     * when the section's cap refuses the selection; otherwise it returns false. With deselectOdd
     * set, the entry for marketId is removed from the stored map before map is merged in, and no
     * analytics event is sent. Example: section 4 with multiMaxGames 10 and ten stored markets;
     * selecting market 55, not yet stored, returns true and saves nothing, while re-selecting a
     * stored market passes the cap.
     */
    public final boolean selectOdds(Map map, boolean deselectOdd, Long marketId, int section, String fromSection) {
        long maxGames = 0L;
        Map selectedOdds = null;
        AppPreferences preferences = this.betRestrictions;
        SelectedOddsCache selectedOddsCache = this.garneLiaManager;
        // Picks the section's stored map and, only for sections 1 and 4, a cap from the
        // restriction objects in preferences; a missing restriction object leaves the cap at 0,
        // while a present one with a null limit throws.
        switch (section) {
            case 1:
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOdds = selectedOddsCache.getSelectedOddsPreMatch();
                Intrinsics.checkNotNull(preferences);
                JalveDorRestrictions preMatch = preferences.getJalveDorRestrictions();
                if (preMatch != null) {
                    Integer max = preMatch.getMaxBetNum();
                    Intrinsics.checkNotNull(max);
                    maxGames = max.intValue();
                }
                break;
            case 2:
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOdds = selectedOddsCache.getSelectedOddsMegaJackpot();
                break;
            case 3:
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOdds = selectedOddsCache.getSelectedOddsJackpot();
                break;
            case 4:
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOdds = selectedOddsCache.getSelectedOddsLive();
                Intrinsics.checkNotNull(preferences);
                LiveBetRestrictions live = preferences.getLiveBetRestrictions();
                if (live != null) {
                    Integer max2 = live.getMultiMaxGames();
                    Intrinsics.checkNotNull(max2);
                    maxGames = max2.intValue();
                }
                break;
            case 6:
                BigDecimal item = Decimals.ZERO;
                // With marketKey equal to quickPickMJ the stored jackpot-2020 map is ignored, so
                // the branch below passes map alone to submitOdds instead of merging it with
                // stored entries.
                boolean value2 = Intrinsics.areEqual((Object)this.marketKey, (Object)"quickPickMJ");
                if (!value2) {
                    Intrinsics.checkNotNull(selectedOddsCache);
                    selectedOdds = selectedOddsCache.getSelectedOddsJp2020();
                    break;
                } else {
                    selectedOdds = null;
                    break;
                }
            // Any other section code leaves selectedOdds null; submitOdds then saves nothing for
            // it and the method returns false.
            default:
                selectedOdds = null;
                break;
        }
        // The event is logged before the cap check, so a selection that is later refused is still
        // counted.
        if (!deselectOdd) {
            Bundle build = BundleUtils.createBundle("from_section", fromSection);
            AnalyticsLogger logger4 = this.analytics;
            Intrinsics.checkNotNull((Object)logger4);
            logger4.logEventWithParams(build, "selected_odds");
        }
        if (selectedOdds != null && !selectedOdds.isEmpty()) {
            // A new selection is refused, returning true and saving nothing, when its market is
            // not yet in the section and the section already holds at least maxGames entries. A
            // marketId of -1 skips this check and the removal below. For sections 2, 3 and 6
            // maxGames stays 0, and a maxGames of 0 means no cap, so those sections are never capped.
            if ((marketId == null || marketId.longValue() != -1L) && !selectedOdds.containsKey((Object)marketId)) {
                // the section already holds the maximum number of selections
                if (maxGames > 0 && selectedOdds.size() >= maxGames) return true;
            }
            // Removal happens before putAll, so an entry for marketId that is also present in map
            // is put back with map's value.
            if ((marketId == null || marketId.longValue() != -1L) && deselectOdd) {
                TypeIntrinsics.asMutableMap(selectedOdds).remove((Object)marketId);
            }
            Intrinsics.checkNotNull(map);
            // Entries of map overwrite stored entries with the same key, and the merged map, not
            // map alone, is what gets saved.
            selectedOdds.putAll(map);
            this.submitOdds(section, selectedOdds);
        } else {
            // An empty or absent stored map skips both the cap check and the removal, so the first
            // selection of a section is saved as given.
            Intrinsics.checkNotNull(map);
            this.submitOdds(section, map);
        }
        // Keeps the jackpot-style sections 2, 3 and 6 exclusive: saving into one clears the stored
        // odds of the other two. Sections 1 and 4 leave the others untouched, and a refused
        // selection returns before reaching this point.
        switch (section) {
            case 2: {
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOddsCache.clearJackpotOdds();
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOddsCache.clearJp2020Odds();
                break;
            }
            case 3: {
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOddsCache.clearMegaJackpotOdds();
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOddsCache.clearJp2020Odds();
                break;
            }
            case 6: {
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOddsCache.clearJackpotOdds();
                Intrinsics.checkNotNull(selectedOddsCache);
                selectedOddsCache.clearMegaJackpotOdds();
                break;
            }
        }
        return false;
    }

    /**
     * Routes map to the cache's save method for the section; codes other than 1, 2, 3, 4 and 6 are
     * ignored. Section 1 uses the instance method with false as its second argument, the others
     * use static helpers that take the cache first.
     */
    public final void submitOdds(int section, Map map) {
        SelectedOddsCache garneLiaManager = this.garneLiaManager;
        switch (section) {
            default:
                break;
            case 6: {
                Intrinsics.checkNotNull(garneLiaManager);
                SelectedOddsCache.saveJp2020Odds(garneLiaManager, map);
                break;
            }
            case 4: {
                Intrinsics.checkNotNull(garneLiaManager);
                SelectedOddsCache.saveLiveOdds(garneLiaManager, map);
                break;
            }
            case 3: {
                Intrinsics.checkNotNull(garneLiaManager);
                SelectedOddsCache.saveJackpotOdds(garneLiaManager, map);
                break;
            }
            case 2: {
                Intrinsics.checkNotNull(garneLiaManager);
                SelectedOddsCache.saveMegaJackpotOdds(garneLiaManager, map);
                break;
            }
            case 1: {
                Intrinsics.checkNotNull(garneLiaManager);
                garneLiaManager.saveSelectedOddsPreMatch(map, false);
            }
        }
    }

    // subscribes the loader on Schedulers.b and delivers the result on the main thread
    public final void loadMarkets(int section) {
        try {
            // OddsLoader is the callable whose return value becomes the Single's success value; it
            // is built with the section and this view model.
            OddsLoader loader = new OddsLoader(section, this);
            Single source = Single.fromCallable(loader);
            Scheduler subscribeScheduler = Schedulers.io();
            Objects.requireNonNull(subscribeScheduler, "scheduler is null");
            Scheduler observeScheduler = AndroidSchedulers.mainThread();
            // The two SelectedOddsObserver instances differ by argument order: the (section, this)
            // one is passed as the success consumer and the (this, section) one as the error
            // consumer, the order ConsumerSingleObserver takes them in.
            SelectedOddsObserver successCallback = new SelectedOddsObserver(section, this);
            SelectedOddsObserver errorCallback = new SelectedOddsObserver(this, section);
            ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver(successCallback, errorCallback);
            Objects.requireNonNull(consumerObserver, "observer is null");
            // Added to the composite before subscribing so onCleared disposes it even while the
            // load is running; once the composite is disposed, RxJava disposes any observer added
            // later at once, so loads started after clearing deliver nothing.
            this.marketsDisposables.add(consumerObserver);
            try {
                SingleObserver observeOnObserver = consumerObserver;
                Objects.requireNonNull(observeOnObserver, "observer is null");
                try {
                    // The loader runs on the io scheduler and its result reaches the callbacks
                    // on the main thread.
                    source.subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(observeOnObserver);
                    return;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    Throwable wrapped = new NullPointerException("subscribeActual failed");
                    wrapped.initCause(e);
                    throw wrapped;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                Throwable wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (Throwable thrown) {
            // Whatever escapes, checked or not, is rethrown unchanged through sneakyThrow, so the
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the values of customMarkets, each converted to CustomMarket, while the keys are
     * ignored; with an inactive session the call does nothing.
     */
    public final void submitCustomMarkets(HashMap customMarkets) {
        Intrinsics.checkNotNullParameter(customMarkets, "customMarkets");
        // Creates the session singleton when absent so isActive can be read; a null isActive still
        // throws at the check below.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager instance = SessionManager.instance;
        Boolean isActive;
        if (instance != null) {
            isActive = instance.isActive;
        } else {
            isActive = null;
        }
        Intrinsics.checkNotNull(isActive);
        if (isActive) {
            ArrayList<CustomMarket> list = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) customMarkets.entrySet()) {
                Market customMarket = (Market) entry.getValue();
                list.add(new CustomMarket(customMarket));
            }
            FavoritesRepository repository = this.apiRepository;
            Intrinsics.checkNotNull(repository);
            String apiVersion = ApiVersionDetector.Companion.getApiV4V2();
            SessionManager session = SessionManager.getInstance();
            // Both the auth token and the user id must be set on the session, otherwise
            // checkNotNull throws before any request is built.
            String authToken;
            if (session != null) {
                authToken = session.authToken;
            } else {
                authToken = null;
            }
            Intrinsics.checkNotNull(authToken);
            SessionManager loginSession = SessionManager.getInstance();
            String userId = loginSession != null ? loginSession.userId : null;
            Intrinsics.checkNotNull(userId);
            CustomMarketsParams params = new CustomMarketsParams(1L, list, authToken, userId);
            // The request runs on the io scheduler and its result returns on the main thread;
            // doOnTerminate runs ProgressResetTask on success and on error alike. The live variant
            // below differs only in endpoint and in the codes 28 and 1 passed to the same handler
            // classes.
            RxHelper.observeOnMain(repository.api.setCustomMarkets(apiVersion, params).subscribeOn(Schedulers.io()),
                    "api.setCustomMarkets(ver\u2026dSchedulers.mainThread())").doOnSubscribe(new TrackingHandler(this, 23))
                    .doOnTerminate(new ProgressResetTask(this, 0)).subscribeWith(new MarketsSubscriber(this, 0));
        }
    }

    /**
     * Same flow as submitCustomMarkets but takes a list of LiveMarket; a null element throws at
     * the check inside the loop.
     */
    public final void submitLiveCustomMarkets(List newCustomMarkets) {
        Intrinsics.checkNotNullParameter(newCustomMarkets, "newCustomMarkets");
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager instance = SessionManager.instance;
        Boolean isActive;
        if (instance != null) {
            isActive = instance.isActive;
        } else {
            isActive = null;
        }
        Intrinsics.checkNotNull(isActive);
        if (isActive) {
            ArrayList<CustomMarket> list = new ArrayList<>();
            for (LiveMarket customMarket : (List<LiveMarket>) newCustomMarkets) {
                Intrinsics.checkNotNull(customMarket);
                list.add(new CustomMarket(customMarket));
            }
            FavoritesRepository repository = this.apiRepository;
            Intrinsics.checkNotNull(repository);
            String apiVersion = ApiVersionDetector.Companion.getApiV4V2();
            SessionManager session = SessionManager.getInstance();
            String authToken;
            if (session != null) {
                authToken = session.authToken;
            } else {
                authToken = null;
            }
            Intrinsics.checkNotNull(authToken);
            SessionManager loginSession = SessionManager.getInstance();
            String userId = loginSession != null ? loginSession.userId : null;
            Intrinsics.checkNotNull(userId);
            CustomMarketsParams params = new CustomMarketsParams(1L, list, authToken, userId);
            RxHelper.observeOnMain(repository.api.setLiveCustomMarkets(apiVersion, params).subscribeOn(Schedulers.io()),
                    "api.setLiveCustomMarkets\u2026dSchedulers.mainThread())").doOnSubscribe(new TrackingHandler(this, 28))
                    .doOnTerminate(new ProgressResetTask(this, 1)).subscribeWith(new MarketsSubscriber(this, 1));
        }
    }

    @Override
    protected void onCleared() {
        // Disposes the loadMarkets observers first so no result callback reaches this view model
        // after it is cleared, then runs the base cleanup.
        this.marketsDisposables.dispose();
        super.onCleared();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
