/*
 * Supplies the home screen's sport and market data. The constructor pulls repositories from the
 * app component, seeds the scrolled flag from preferences and requests default markets. It then
 * loads either the user's custom markets or the navigation tree, and subscribes to live offers.
 * loadSportMarkets searches the stored sport lists and posts a MarketsBundle, or requests default
 * markets when the chosen list is empty. Every subscription goes into disposableHolder, and
 * onCleared calls disposeAll.
 */
package com.evtario.sportpesa.ui.home;

import android.annotation.SuppressLint;

import app.analytics.AnalyticsLogger;
import app.config.global.AppComponent;
import favorites.FavoritesRepository;
import theme.ThemeUtils;
import app.home.AvailableMarketsFetcher;
import app.home.HomeDataSubscriber;
import app.home.HomeTeamsSubscriber;
import app.home.ListPairCombiner;
import app.home.MarketsBundle;
import app.cydalio.LiveOffersRepository;
import app.live.MarketsSubscriber;
import app.common.format.Decimals;
import api.offers.OfferRepository;
import app.preferences.SessionPreferences;
import rx.RxHelper;
import schedulers.RxSchedulers;
import session.HighlightCache;
import session.SessionManager;
import app.data.preferences.AppPreferences;
import app.util.StringUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.Markets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public final class HomeViewModel extends BaseViewModel {

    public final AppPreferences settingsStore;
    public final OfferRepository apiService;
    public final AnalyticsLogger dataSource;
    public final FavoritesRepository marketsApi;
    public final LiveOffersRepository updatesSource;

    public final HighlightCache scrolledLiveData = new HighlightCache();

    public final MutableLiveData navigationLiveData = new MutableLiveData<>();
    public final MutableLiveData selectedMarketsLiveData = new MutableLiveData<>();
    public final MutableLiveData errorLiveData = new MutableLiveData<>();
    public final HighlightCache sportSelectionLiveData = new HighlightCache();

    /**
     * loadSportMarkets searches customSports and navigationSports. HomeFragment refills
     * selectedMarkets from preferences before each lookup.
     */
    public List customSports = new ArrayList<>();
    public List navigationSports = new ArrayList<>();
    public List selectedMarkets = new ArrayList<>();

    public HomeViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent component = StringUtils.appComponent;
        dataSource = (AnalyticsLogger) component.firebaseRepository.get();
        apiService = (OfferRepository) component.provideOfferService.get();
        marketsApi = (FavoritesRepository) component.provideFavoritesService.get();
        updatesSource = (LiveOffersRepository) component.getMatchesService.get();
        settingsStore = (AppPreferences) component.appPreferences.get();

        // Seeds the flag from the stored "s_scrolled" preference, or false when it was never
        // saved. The cast requires settingsStore to be a SessionPreferences.
        scrolledLiveData.setValue(
                ((SessionPreferences) settingsStore)
                        .prefs.getBoolean("s_scrolled", false)
        );

        ApiVersionDetector.Companion companion = ApiVersionDetector.Companion;
        disposableHolder.add((HomeDataSubscriber) apiService.loadDefaultMarkets(companion.getApiVersion()).subscribeWith(
                new HomeDataSubscriber(this, 2)
        ));

        SessionManager session = ThemeUtils.getSessionManager();
        // With custom markets on, the user's markets are fetched on the io scheduler and handed to
        // the main thread. Otherwise the navigation tree is loaded, so only one of the two
        // requests starts here.
        if (session.customMarketsEnabled) {
            disposableHolder.add(RxHelper.onMainThread(marketsApi.api.getCustomMarkets(
                            companion.getApiVersion(),
                            ThemeUtils.getSessionManager().token,
                            ThemeUtils.getSessionManager().username)
                    .subscribeOn(RxSchedulers.io),
                    "api.getCustomMarkets(ver\u2026dSchedulers.mainThread())")
                    .subscribeWith(new HomeDataSubscriber(this, 1)));
        } else {
            loadNavigationTree();
        }

        // This subscription is also added to disposables.
        HomeTeamsSubscriber s = (HomeTeamsSubscriber) updatesSource
                .fetchCydaLio().subscribeWith(new HomeTeamsSubscriber(this));
        disposableHolder.add(s);
    }

    public final void loadNavigationTree() {
        String apiVersion = ApiVersionDetector.Companion.getApiVersion();
        // flatMap with a combiner pairs each tree result with the markets that
        // AvailableMarketsFetcher loads for it. ListPairCombiner merges the two before
        // HomeDataSubscriber receives them.
        disposableHolder.add((HomeDataSubscriber) RxHelper.onMainThread(apiService.api.getNavigationTree(apiVersion)
                        .subscribeOn(RxSchedulers.io),
                "api\n            .getNavi\u2026dSchedulers.mainThread())")
                .flatMap(new AvailableMarketsFetcher(this), ListPairCombiner.INSTANCE)
                .subscribeWith(new HomeDataSubscriber(this, 0)));
    }

    public final void loadSportMarkets(long sportId) {
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }

        // Custom data is used only for sport 1 with custom markets enabled. Any other sport, say
        // 2, reads navigationSports.
        boolean custom = SessionManager.instance.customMarketsEnabled
                && sportId == 1;
        BigDecimal defaultDecimal = Decimals.DEFAULT;
        boolean tree = StringUtils.isNotEmpty(custom ? customSports : navigationSports);

        // A list that passes StringUtils.isNotEmpty is searched locally. Otherwise default markets
        // are requested, and MarketsSubscriber handles them with this sport id.
        if (tree) {

            List<Markets> data = custom ? customSports : navigationSports;

            for (Markets item : data) {
                // Only the first matching item is used, and the method returns after posting. If
                // nothing matches, nothing is posted and no request is made.
                if (item.getSportId() == sportId)  {
                    BigDecimal decimal = Decimals.DEFAULT;
                    Markets customMarkets = null;

                    if (StringUtils.isNotEmpty(selectedMarkets)) {
                        customMarkets = (Markets) selectedMarkets.get(0);
                    }

                    List<Market> morphologies = new ArrayList<>();

                    // This loop does not stop at a match, so the markets of the last
                    // navigationSports entry for the sport win. With no match the list stays
                    // empty.
                    for (Markets value : (List<Markets>) navigationSports) {
                        if (value.getSportId() == sportId) {
                            morphologies = value.getMarkets();
                        }
                    }

                    // Columns are numbered from 1 in list order: three markets get 1, 2 and 3.
                    int index = 1;
                    for (Market m : morphologies) {
                        m.setColumn(index);
                        index += 1;
                    }

                    // postValue lets this run off the main thread; observers still receive the
                    // value on the main thread.
                    selectedMarketsLiveData.postValue(new MarketsBundle(
                            item, customMarkets, morphologies, sportId));
                    return;
                }
            }

        } else {
            disposableHolder.add((MarketsSubscriber) apiService
                    .loadDefaultMarkets(ApiVersionDetector.Companion.getApiVersion())
                    .subscribeWith(new MarketsSubscriber(this, sportId, 1)));
        }
    }

    @Override
    protected void onCleared() {
        // disposeAll runs ahead of the base class's onCleared, so this view model's subscriptions
        // are handled first.
        disposeAll();
        super.onCleared();
    }
}
