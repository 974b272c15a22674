package com.evtario.sportpesa.ui.favorites;

import app.analytics.AnalyticsLogger;

import android.content.SharedPreferences;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.PreferencesProvider$availableMarkets$type$1;
import com.evtario.sportpesa.data.preferences.PreferencesProvider$defaultMarkets$type$1;

import app.config.global.AppComponent;

import app.favorites.FavoritesLoadSubscriber;
import app.favorites.FavoritesMatchesMapper;
import app.favorites.FavoritesRefreshConsumer;
import app.favorites.FavoritesRefreshTask;
import app.favorites.PairZipper;

import favorites.FavoritesRepository;

import app.config2.AppFlavor;

import io.reactivex.rxjava3.core.Observable;

import markets.EmptyMap;

import app.common.format.Decimals;

import api.offers.OfferRepository;

import app.data.preferences.AppPreferences;

import io.reactivex.rxjava3.disposables.Disposable;

import rx.RxHelper;

import schedulers.RxSchedulers;

import session.SessionManager;

import app.live.LiveAndFavoritesSubscriber;

import theme.ThemeUtils;

import app.util.StringUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the user's favorite matches and the markets to show for them. Results are published
 * through LiveData for the favorites screen.
 */
public final class FavoritesViewModel extends BaseRecyclerViewModel {

    public final FavoritesRepository api;

    /**
     * Max bet number
     */
    public final MutableLiveData maxBetNumLiveData;

    public final MutableLiveData favoritesLiveData;
    public final AppPreferences preferences;

    public List favorites;
    public String lastQuery;

    /**
     * List of {@link Market} per sport stored under "av_mrk",
     * used for logged in users on sport 1
     */
    public List<Markets> availableMarkets;

    /**
     * List of {@link Market} per sport stored under "def_mrk"
     */
    public List<Markets> defaultMarkets;

    /**
     * Custom selection of {@link Market} per sport
     */
    public List<Markets> savedSports;

    public final ArrayList<Match> selectedMatches;
    public final MutableLiveData matchesLiveData;
    /**
     * Repository used to load markets and matches
     */
    public final OfferRepository matchApi;

    /**
     * Instance of {@link AnalyticsLogger}
     * to be used to log custom events
     */
    public final AnalyticsLogger analytics;

    /** The match repository under the name the favorites subscriber reads (the same as matchApi). */
    public final OfferRepository repository;
    /** Matches of the favorite teams loaded so far; emptied before the teams' matches are asked for again. */
    public final ArrayList<Match> loadedMatches = new ArrayList<>();
    /** Set once every page of the favorite teams' matches has arrived. */
    public boolean allLoaded;

    /** Drops the running requests of this view model before new ones start. */
    public final void clearSubscriptions() {
        disposableHolder.clear();
    }

    public FavoritesViewModel(LifecycleOwner viewOwner) {
        super(viewOwner);
        maxBetNumLiveData = new MutableLiveData<>();
        favoritesLiveData = new MutableLiveData<>();
        favorites = new ArrayList<>();
        selectedMatches = new ArrayList<>();
        matchesLiveData = new MutableLiveData<>();
        // Dependencies come from the static app component, which must be populated before this
        // view model is constructed.
        AppComponent component = StringUtils.appComponent;
        api = (FavoritesRepository) component.favoritesRepository.get();
        matchApi = (OfferRepository) component.offerRepository.get();
        repository = matchApi;
        analytics = (AnalyticsLogger) component.analyticsLogger.get();
        preferences = (AppPreferences) component.preferences.get();
        // If preferences is null, the market lists stay null and maxBetNumLiveData gets no value.
        // loadMarkets then fails when it reads preferences or iterates the market list.
        if (preferences != null) {
            JalveDorRestrictions restrictions = preferences.getJalveDorRestrictions();
            Type availableMarketsType =
                    new PreferencesProvider$availableMarkets$type$1().getType();

            SharedPreferences sharedPrefs = preferences.prefs;
            String availableMarketString = sharedPrefs.getString("av_mrk", null);
            // Gson returns null for a null string, so a missing "av_mrk" key leaves
            // availableMarkets null. The same holds for "def_mrk" below.
            availableMarkets = (List<Markets>) preferences.gson.fromJson(availableMarketString, availableMarketsType);

            Type defaultMarketsType = new PreferencesProvider$defaultMarkets$type$1().getType();
            String defaultMarketsString = sharedPrefs.getString("def_mrk", null);
            defaultMarkets = (List<Markets>) preferences.gson.fromJson(defaultMarketsString, defaultMarketsType);

            savedSports = preferences.getCustomMarkets();

            // Without restrictions, observers of maxBetNumLiveData receive nothing.
            if (restrictions != null) {
                maxBetNumLiveData.setValue(restrictions.getMaxBetNum());
            }
        }
    }

    /**
     * For each match, sets the market list from the map entry whose key equals the match id. A
     * null or empty map, or a match with a null id, leaves that match untouched.
     */
    public static final void attachMarkets(FavoritesViewModel model,
                                      Pair pair, List<Match> matches) {
        for (Match match : matches) {
            if (pair.second != null && ((Map) pair.second).size() > 0) {
                for (Map.Entry<?, List<Market>> currentMap : ((Map<?, List<Market>>) pair.second).entrySet()) {
                    // The key is read through intValue(), so only ids within int range compare
                    // equal.
                    long id = ((Number) currentMap.getKey()).intValue();
                    List<Market> currentList = currentMap.getValue();
                    if (match.getId() != null && match.getId() == id) {
                        match.setMarkets(currentList);
                    }
                }
            }
        }
    }

    public final Observable loadMarkets(List<Match> favorites,
                                                     long sport, boolean fetchMarkets) {
        List<Long> ids = preferences.getFavorites();
        // Creates the session singleton on first use, so the loggedIn read below never
        // dereferences null.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        // Team favorite flags are set only for logged-in users with at least one stored favorite
        // id. Otherwise the flags keep their previous values.
        if (SessionManager.instance.loggedIn) {
            BigDecimal zero = Decimals.ZERO;
            if (StringUtils.hasItems(ids)) {
                for (Match match : favorites) {
                    match.setT1Favorited(ids.contains(match.getTeam1ID()));
                    match.setT2Favorited(ids.contains(match.getTeam2ID()));
                }
            }
        }

        String matchComp = "";
        String marketComp = "";

        // No request is made when fetchMarkets is false, when there are no match ids, or when no
        // markets are saved for the sport. Each case yields the empty market map.
        if (fetchMarkets) {
            // loop through list to assemble match ids
            StringBuilder matchIds = new StringBuilder(""); // store request params
            StringBuilder marketIds = new StringBuilder(""); // store request params

            // build request param for match ids
            for (int i = 0; i < favorites.size(); i++) {
                matchIds.append(favorites.get(i).getId());
                // Produces a comma list with no trailing comma, e.g. ids 5, 9, 12 give "5,9,12".
                matchIds.append(i == favorites.size() - 1 ? "" : ",");
            }

            // get list of markets for currently selected sport
            // for - either logged in or guest users
            List<Markets> markets;
            SessionManager sessionManager = ThemeUtils.getSessionManager();
            // Logged-in users on sport 1 use the available markets. Everyone else uses the default
            // markets. A null list here throws in the loop below.
            if (sessionManager.loggedIn && sport == 1L) {
                markets = availableMarkets;
            } else {
                markets = defaultMarkets;
            }

            // get list of saved markets for a single sport
            List<Market> marketList = null;
            for (Markets second : markets) {
                if (second.getSportId() == sport) {
                    marketList = second.getMarkets();
                    break;
                }
            }

            // return empty map if we do not have any markets
            if (marketList == null) return Observable.just(EmptyMap.emptyMarketMap);

            // build request param for market ids
            for (int i = 0; i < marketList.size(); i++) {

                Market current = marketList.get(i);

                // append the market id
                String market = current.getId() + "";

                // append market spec value
                if (!StringUtils.isNullOrZero(current.getSpecValue())) {
                    // Market 52 with spec value 2.5 becomes "52-2.5". Together with market 10 the
                    // parameter reads "10,52-2.5".
                    market += "-" + current.getSpecValue();
                }

                // append complex string
                marketIds.append(market);
                marketIds.append(i == marketList.size() - 1 ? "" : ",");
            }

            // The API version sent is "v4" for the South Africa flavor and "v2" otherwise.
            matchComp = matchIds.toString();
            marketComp = marketIds.toString();

            // request markets for the match ids
            if (StringUtils.hasText(matchIds.toString()))

                return matchApi.loadMarketsForEachGame(
                        AppFlavor.isSouthAfrica() ? "v4" :
                                "v2", matchComp, marketComp, sport,
                        null, null);
            else return Observable.just(EmptyMap.emptyMarketMap);
        } else return Observable.just(EmptyMap.emptyMarketMap);
    }

    /**
     * Executes an api query that fetches the favorites of the user.
     *
     * @param isRefresh passed on to the subscription callbacks
     */
    public final void getFavorites(boolean isRefresh) {
        String apiVersion = ApiVersionDetector.Companion.getApiVersion();
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        String token = SessionManager.instance.token;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        String sessionKey = SessionManager.instance.sessionKey;
        // isRefresh is handed to the subscribe, terminate and result callbacks alike.
        final Object subscription = api
                .fetchFavorites(apiVersion,
                        token,
                        sessionKey)
                .doOnSubscribe(new FavoritesRefreshConsumer(this, isRefresh))
                .doOnTerminate(new FavoritesRefreshTask(this, isRefresh))
                .subscribeWith(new FavoritesLoadSubscriber(this, isRefresh));

        // Kept in compositeSubscription together with the view model's other subscriptions.
        disposableHolder.add((Disposable) subscription);
    }

    /**
     * Leverages {@link #matchApi} to load the matches of a team
     * and attach their markets.
     *
     * @param teamId id of the team
     * @param matchId {@link Match} id passed along with the request
     */
    public final void loadMatchesByTeam(long teamId, long matchId) {
            // The request runs on the IO scheduler and its results are observed on the main
            // thread.
            Observable observable = matchApi.api.getMatchesByTeamId(ApiVersionDetector.Companion.getApiVersion(),
                    teamId, 1, 15, matchId, 1).subscribeOn(RxSchedulers.IO);
                // Each loaded result is flat-mapped and paired through PairZipper.PAIRING before
                // LiveAndFavoritesSubscriber receives it.
                disposableHolder.add((Disposable) RxHelper.observeOnMainThread(observable,
                        "api\n            .getMatc\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new FavoritesRefreshConsumer(this)).
                doOnTerminate(
                  new FavoritesRefreshTask(this)).flatMap(new FavoritesMatchesMapper(this, teamId, 0), PairZipper.PAIRING).subscribeWith(new LiveAndFavoritesSubscriber(this, teamId)));
        }

    @Override
    protected void onCleared() {
        disposeAll();
        super.onCleared();
    }
}
