/*
 * Backs a global event search: it runs a text search, filters the mixed prematch and live results
 * by sport, date and mode, inserts competition headers, flags top teams and loads the odds markets
 * for the shown matches. The constructor takes repositories from the app component, reads the
 * default and available market lists stored as JSON in preferences, and starts a top-team fetch
 * whose subscriber is handed this view model. Network calls run through RxJava chains whose helper
 * classes receive this instance and write back into its fields and LiveData outputs.
 * updateSearchResults reads shared state (currentResults, sportList, searchEvent and the per-sport
 * live lists) that must be filled before it runs. Subscriptions kept in disposableHolder are
 * released through disposeAll in onCleared.
 */
package com.evtario.sportpesa.ui.home.global_search;

import app.globalsearch.CompetitorIdMatcher;
import app.globalsearch.FunctionPredicate;
import app.globalsearch.GroupedKeys;
import app.globalsearch.LoadingFlagConsumer;
import app.globalsearch.MarketSelection;
import app.globalsearch.PairCombiner;
import app.globalsearch.PreMatchObserver;
import app.globalsearch.SearchPrematchTask;
import app.globalsearch.SearchResultObserver;
import app.globalsearch.SearchSubscriber;
import app.globalsearch.TaggedWrapper;
import app.globalsearch.CydaLioSubscriber;
import app.globalsearch.ViewModelActionConsumer;

import android.text.format.DateUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import callbacks.ConstraintTracker;

import java.util.Collections;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.AvailableMarket;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.match.MatchSeparatorIndex;
import com.evtario.sportpesa.data.preferences.PreferencesProvider$availableMarkets$type$1;
import com.evtario.sportpesa.data.preferences.PreferencesProvider$defaultMarkets$type$1;

import app.util3.CommonUtils;

import app.config.global.AppComponent;

import io.reactivex.rxjava3.disposables.Disposable;

import favorites.FavoritesRepository;

import app.common.format.DateFormats;

import theme.ThemeUtils;

import app.home.HomeConstants;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.stream.Stream;

import app.jackpot.SportType;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import api.offers.OfferRepository;

import app.data.preferences.AppPreferences;

import app.resetpassword.ViewModelSubscriber;

import rx.RxHelper;

import schedulers.RxSchedulers;

import app.search.GlobalSearchHolder;

import session.SessionManager;
import session.SingleLiveEvent;

import app.preferences.SessionPreferences;

import text.StringUtils3;

import app.cydalio.LiveOffersRepository;

import app.util.StringUtils;

import app.common.viewmodel.TrackingHandler;

/**
 * Extends BaseRecyclerViewModel, whose disposableHolder, dataFetched, disposables and disposeAll
 * members are used below without being declared here.
 */
public final class GlobalSearchViewModel extends BaseRecyclerViewModel {

    public final LifecycleAwareLiveData resultsLiveData;
    /**
     * Receives the live events of the first selected sport from updateSearchResults, or an empty
     * list from onSportSelected when the sport has neither live support nor one of the accepted
     * prematch ids.
     */
    public final MutableLiveData matchesLiveData;
    public final SingleLiveEvent disposables3;
    /**
     * Parsed from the JSON under the def_mrk preference key and read element by element as
     * Markets; fetchMarketMap and updateSportMarkets use it unless live is enabled and the sport
     * id is 1.
     */
    public final List defaultMarkets;
    /**
     * Parsed from the av_mrk preference key; it replaces defaultMarkets only for sport id 1 while
     * liveEnabled is true.
     */
    public final List availableMarkets;
    /**
     * Only the first entry is used, as the favourite part of the MarketSelection built in
     * updateSportMarkets.
     */
    public final List favoriteMarkets;
    /**
     * updateSearchResults filters a copy of this list, so the list itself keeps the unfiltered mix
     * of Match, LiveEvent and CommonDivider items.
     */
    public final ArrayList currentResults;
    /**
     * Holds a GroupedKeys that maps the first sport name to the whole sports list, or an empty map
     * with a null key when no result survived filtering.
     */
    public final MutableLiveData groupedResultsLiveData;
    /**
     * Set to true at the end of updateSearchResults, only when selectFootball was passed.
     */
    public final MutableLiveData finishedLiveData;
    /**
     * Filled in the constructor with every SportType constant in declaration order, as
     * EnumSet.allOf gives them; buildSportKey uses the position in this list as the key prefix.
     */
    public final ArrayList sportTypes;
    public final MutableLiveData stateLiveData;
    /**
     * Receives the MarketSelection built by updateSportMarkets.
     */
    public final MutableLiveData marketLiveData;
    /**
     * Per-mode caches: selectMarkets reuses the list for the current mode when it has items
     * instead of fetching again, and fetchLiveMarkets reads prematchSelectedMarkets entries as
     * LiveMarket.
     */
    public List liveSelectedMarkets;
    public List prematchSelectedMarkets;
    /**
     * Market list that fetchLiveMarkets encodes when the session has live enabled.
     */
    public List liveMarkets;
    public List cachedMarkets;
    public List activeMarkets;
    /**
     * The per-sport live lists: updateSearchResults removes every filtered-out LiveEvent from all
     * of them, then picks one by the display name of the first selected sport.
     */
    public List footballMatches;
    public List basketballMatches;
    public List tennisMatches;
    public List handballMatches;
    public List volleyballMatches;
    public List tableTennisMatches;
    public List beachVolleyMatches;
    /**
     * Captured once from SessionManager in the constructor and read by fetchMarketMap and
     * updateSportMarkets; the other methods read SessionManager.liveEnabled again at call time, so
     * the two can differ if the session flag changes later.
     */
    public final boolean liveEnabled;
    public List rugbyUnionMatches;
    public List cricketMatches;
    /**
     * This field and the four repository fields after it stay null when StringUtils.appComponent
     * is null at construction.
     */
    public GlobalSearchHolder globalSearchApi;
    public OfferRepository offerRepository;
    public FavoritesRepository favoritesRepository;
    public AppPreferences appPreferences;
    public LiveOffersRepository liveOffersRepository;


    /**
     * Fallback sport list for updateSearchResults when no sport is selected; element 0 is read
     * there, so it must then hold at least one Sport.
     */
    public List sportList;
    /** The top teams, kept to flag the matches of the results. */
    public List pendingEvents;

    public Timer refreshTimer;

    /**
     * Live sport id chosen in onSportSelected; the selectedSportId parameter of
     * updateSearchResults is a separate value and does not read this field.
     */
    public long selectedSportId;
    /**
     * Its prematch map is scanned by updateSearchResults to find the events of the requested
     * sport.
     */
    public SearchEvent searchEvent;
    public List lastResults;

    public GlobalSearchViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        resultsLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        matchesLiveData = new MutableLiveData();
        disposables3 = new SingleLiveEvent();
        stateLiveData = new MutableLiveData();
        marketLiveData = new MutableLiveData();
        groupedResultsLiveData = new MutableLiveData();
        finishedLiveData = new MutableLiveData();

        // The preference reads further down dereference appPreferences, so construction depends on
        // the component being present.
        AppComponent component = StringUtils.appComponent;
        if (component != null) {
            globalSearchApi = (GlobalSearchHolder) component.globalSearchHolderProvider.get();
            offerRepository = (OfferRepository) component.offerRepositoryProvider.get();
            favoritesRepository = (FavoritesRepository) component.favoritesRepositoryProvider.get();
            liveOffersRepository = (LiveOffersRepository) component.liveOffersRepositoryProvider.get();
            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
        }

        // Creates the shared SessionManager on first use so that liveEnabled can be read from it.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        liveEnabled = sessionManager.liveEnabled;

        //Markets
        SessionPreferences basePreferences = appPreferences;
        // The anonymous type tokens keep the generic list type for Gson; a missing key yields null
        // JSON, and Gson returns null for null input, so the market fields can be null and their
        // readers check for that.
        Type defaultMarketsType = new PreferencesProvider$defaultMarkets$type$1().getType();
        String defaultMarketsJson = basePreferences.sharedPreferences.getString("def_mrk", null);
        defaultMarkets = (List) basePreferences.gson.fromJson(defaultMarketsJson, defaultMarketsType);

        Type availableMarketsType = new PreferencesProvider$availableMarkets$type$1().getType();
        String availableMarketsJson = basePreferences.sharedPreferences.getString("av_mrk", null);
        availableMarkets = (List) basePreferences.gson.fromJson(availableMarketsJson, availableMarketsType);
        favoriteMarkets = appPreferences.getCustomMarkets();

        currentResults = new ArrayList<>();
        liveSelectedMarkets = new ArrayList<>();
        prematchSelectedMarkets = new ArrayList<>();
        liveMarkets = new ArrayList<>();
        cachedMarkets = new ArrayList<>();
        activeMarkets = new ArrayList<>();

        footballMatches = new ArrayList<>();
        basketballMatches = new ArrayList<>();
        tennisMatches = new ArrayList<>();
        handballMatches = new ArrayList<>();
        volleyballMatches = new ArrayList<>();
        tableTennisMatches = new ArrayList<>();
        beachVolleyMatches = new ArrayList<>();
        rugbyUnionMatches = new ArrayList<>();
        cricketMatches = new ArrayList<>();

        //Sport Type Keys
        sportTypes = new ArrayList<>(EnumSet.allOf(SportType.class));

        //Get list of top teams
        LiveOffersRepository repository = liveOffersRepository;
        // The top-team fetch starts at construction: LoadingFlagConsumer runs on subscribe,
        // SearchPrematchTask on completion or error (doOnTerminate), and CydaLioSubscriber
        // receives the items, each given this view model. The returned subscriber is cast to
        // Disposable and kept in disposableHolder with the other subscriptions.
        Observer observable = repository.fetchCydaLio()
                .doOnSubscribe(new LoadingFlagConsumer(this, 0))
                .doOnTerminate(new SearchPrematchTask(this, 0))
                .subscribeWith(new CydaLioSubscriber(this, 0));
        disposableHolder.add((Disposable) observable);
    }

    /**
     * Copies each AvailableMarket field by field into a new LiveMarket in the same order; the
     * result is an empty list when StringUtils.hasItems rejects the input.
     */
    public static final ArrayList toLiveMarkets(GlobalSearchViewModel me, List availableMarkets) {
        ArrayList liveMarkets = new ArrayList<>();
        if (StringUtils.hasItems(availableMarkets)) {
            for (AvailableMarket market : (List<AvailableMarket>) availableMarkets) {
                Long id = (long) market.getId();
                Integer inColumn = market.getInColumn();
                String specialValue = market.getSpecialValue();
                String name = market.getName();
                int sequence = market.getSequence();
                liveMarkets.add(new LiveMarket(id, inColumn, specialValue, name, sequence));
            }
        }
        return liveMarkets;
    }

    /**
     * Builds two comma-joined strings, one of event ids and one of market triples, and asks
     * liveOffersRepository for those markets; the separator is added only once a builder already
     * holds text, so neither string gets a leading comma.
     */
    public static final Observable fetchLiveMarkets(GlobalSearchViewModel me, List events, long sportId) {
        StringBuilder eventIds = new StringBuilder("");
        StringBuilder marketList = new StringBuilder("");

        int eventListSize = events.size();
        // Events with id 0 are skipped; for ids 7, 0 and 9 the id string becomes "7,9".
        for (int eventIndex = 0; eventIndex < eventListSize; eventIndex++) {
            Long id = ((LiveEvent) events.get(eventIndex)).getId();
            if (id == null || id.longValue() != 0L) {
                eventIds.append(StringUtils.isNotEmpty(eventIds.toString()) ? "," : "");
                eventIds.append(((LiveEvent) events.get(eventIndex)).getId());
            }
        }

        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        Boolean isLive;
        if (sessionManager != null) {
            isLive = sessionManager.liveEnabled;
        } else {
            isLive = null;
        }
        // Each market is encoded as id#special#sequence, so a market with id 10, special value 2.5
        // and sequence 1 gives "10#2.5#1". The live branch reads liveMarkets and the prematch
        // branch prematchSelectedMarkets, and the mode comes from SessionManager at call time.
        if (isLive) {
            if (StringUtils.hasItems(me.liveMarkets)) {
                int marketCount = me.liveMarkets.size();
                for (int marketIndex = 0; marketIndex < marketCount; marketIndex++) {
                    LiveMarket m = (LiveMarket) me.liveMarkets.get(marketIndex);
                    String marketId = "" + m.getId();
                    marketList.append(StringUtils.isNotEmpty(marketList.toString()) ? "," : "");
                    marketList.append(marketId);
                    marketList.append("#");
                    marketList.append(m.getSpecialValueAsDouble());
                    marketList.append("#");
                    marketList.append(m.getSequence());
                }
            }
        } else {
            int marketCount = me.prematchSelectedMarkets.size();
            for (int marketIndex = 0; marketIndex < marketCount; marketIndex++) {
                LiveMarket m = (LiveMarket) me.prematchSelectedMarkets.get(marketIndex);
                String marketId = "" + m.getId();
                marketList.append(StringUtils.isNotEmpty(marketList.toString()) ? "," : "");
                marketList.append(marketId);
                marketList.append("#");
                marketList.append(m.getSpecialValueAsDouble());
                marketList.append("#");
                marketList.append(m.getSequence());
            }
        }

        Observable observable;
        // With no usable event id the method emits an empty list without a network call, so
        // subscribers see the same empty shape as an empty answer.
        if (StringUtils.isNotEmpty(eventIds.toString())) {
            LiveOffersRepository liveOffersRepository = me.liveOffersRepository;
            observable = liveOffersRepository.fetchMarkets(eventIds.toString(), marketList.toString(), String.valueOf(sportId));
        } else {
            observable = Observable.just(Collections.EMPTY_LIST);
        }
        return observable;
    }

    /**
     * Marks each competitor of a two-sided match as a top team when its id is found in cydaLio. A
     * side's 3-way selection is boosted only if that side is both a top team and the favourite.
     * With no top teams nothing is touched, and earlier flags stay as they were.
     */
    public static final void markCydaLio(GlobalSearchViewModel me, List cydaLio, List matches) {
        if (StringUtils.hasItems(cydaLio)) {
            for (Match match : (List<Match>) matches) {
                if (StringUtils.hasItems(match.getCompetitors())) {
                    List<Competitor> competitors = match.getCompetitors();
                    if (competitors.size() == 2) {
                        Stream stream = cydaLio.stream();
                        // Each competitor is checked by its own stream pass over the same top-team
                        // list, with index 0 and index 1 giving the two sides.
                        boolean firstIsTopTeam = stream.anyMatch(new FunctionPredicate(new CompetitorIdMatcher(0, match), 0));
                        Stream stream1 = cydaLio.stream();
                        boolean secondIsTopTeam = stream1.anyMatch(new FunctionPredicate(new CompetitorIdMatcher(1, match), 1));
                        match.getCompetitors().get(0).setTopTeam(firstIsTopTeam);
                        match.getCompetitors().get(1).setTopTeam(secondIsTopTeam);
                        if (match.get3WayMarket() != null) {
                            Market market = match.get3WayMarket();
                            if (StringUtils.hasItems(market.getSelections())) {
                                List<Selection> selections = match.get3WayMarket().getSelections();
                                // The selections are read by position as home, draw and away, and
                                // only a market with exactly three of them is handled.
                                if (selections.size() == 3) {
                                    Selection homeSelection = match.get3WayMarket().getSelections().get(0);
                                    Selection drawSelection = match.get3WayMarket().getSelections().get(1);
                                    Selection awaySelection = match.get3WayMarket().getSelections().get(2);
                                    BigDecimal homeOdds = new BigDecimal(homeSelection.getOdds());
                                    BigDecimal awayOdds = new BigDecimal(awaySelection.getOdds());
                                    BigDecimal drawOdds = new BigDecimal(drawSelection.getOdds());
                                    // a team is the favourite when its odds are the lowest of the three
                                    boolean homeFavourite = homeOdds.compareTo(awayOdds) <= 0 && homeOdds.compareTo(drawOdds) <= 0;
                                    // Both checks use <=, so ties count: home 1.80, draw 3.40 and
                                    // away 1.80 make both sides favourite, and both can be boosted
                                    // when both are top teams. compareTo ignores scale, so 1.8 and
                                    // 1.80 are equal.
                                    boolean awayFavourite = awayOdds.compareTo(homeOdds) <= 0 && awayOdds.compareTo(drawOdds) <= 0;
                                    // The flag is set to false as well as true, which clears an
                                    // earlier boost on this match; the draw selection is never
                                    // changed.
                                    homeSelection.setBoosted(firstIsTopTeam && homeFavourite);
                                    awaySelection.setBoosted(secondIsTopTeam && awayFavourite);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For each match, every map entry is scanned and the markets of the entry whose key equals the
     * match id are set on the match; a match with a null id or no matching key keeps its markets.
     * The key is compared through intValue, so key 12345 attaches to match id 12345.
     */
    public static final void attachMarketsToMatches(GlobalSearchViewModel me, Map marketsByMatch, List matches) {
        for (Match match : (List<Match>) matches) {
            for (Map.Entry entry : (Set<Map.Entry>) marketsByMatch.entrySet()) {
                // Keys are read as Number, so Integer and Long keys both work.
                int mapKey = ((Number) entry.getKey()).intValue();
                List markets = (List) entry.getValue();
                Long matchId = match.getId();
                if (matchId == null || matchId.longValue() != mapKey) {
                    continue;
                }
                match.setMarkets(markets);
            }
        }
    }

    // Inserts a competition header before each run of matches of the same competition
    public static void insertCompetitionSeparators(ArrayList matches) {
        // Separators are collected first and inserted at the end, so the walk never sees its own
        // headers and all indexes refer to the list before insertion.
        ArrayList separators = new ArrayList<>();
        int matchCount = matches.size();
        // Non-Match items do not reset these trackers, so a run of one competition continues
        // across them.
        int lastSeparatorIndex = -1;
        long lastCompetitionId = -1L;
        int competitionMatches = 0;
        // Example: A(c1), B(c1), C(c2) gives separators at index 0 with count 2 and at index 2
        // with count 1.
        for (int i = 0; i < matchCount; i++) {
            Object object = matches.get(i);
            if (object instanceof Match) {
                Match match = (Match) object;
                Long competitionId = match.getCompetitionId();
                // A match with a null competition id never joins a run and always gets its own
                // header.
                if (competitionId != null && lastCompetitionId == competitionId.longValue()) {
                    competitionMatches++;
                    int separatorCount = separators.size();
                    for (int count = 0; count < separatorCount; count++) {
                        MatchSeparatorIndex separatorIndex = (MatchSeparatorIndex) separators.get(count);
                        if (separatorIndex.getIndex() == lastSeparatorIndex) {
                            // The header's match count is raised in place for the separator that
                            // opened the current run.
                            separatorIndex.getM().setDividerCompMatchesCount(competitionMatches);
                            separators.set(count, separatorIndex);
                            break;
                        }
                    }
                    continue;
                }
                // A new run starts here with a header built from this match's competition, country
                // and sport names and a count of 1.
                Long newCompetitionId = match.getCompetitionId();
                lastCompetitionId = newCompetitionId != null ? newCompetitionId.longValue() : -1L;
                separators.add(new MatchSeparatorIndex(i,
                        new Match(newCompetitionId, match.getCompetitionName(), match.getCountryName(), 1,
                                match.getSportName())));
                lastSeparatorIndex = i;
                competitionMatches = 1;
            }
        }

        int separatorCount = separators.size();
        // Each earlier insertion shifts later items by one, so the separator's index is offset by
        // how many were inserted before it. For the example above, the first header goes to 0,
        // giving S1, A, B, C, and the second to 2+1=3, giving S1, A, B, S2, C.
        for (int currentSeparatorCount = 0; currentSeparatorCount < separatorCount; currentSeparatorCount++) {
            matches.add(((MatchSeparatorIndex) separators.get(currentSeparatorCount)).getIndex() + currentSeparatorCount,
                    ((MatchSeparatorIndex) separators.get(currentSeparatorCount)).getM());
        }
    }

    // option 0: any date, 1: today, 2: tomorrow, 3: within the next 7 days
    public static boolean isDateInRange(int option, Date matchDate) {
        // A missing date passes every filter, and an option outside 0 to 3 fails every date.
        boolean inRange = true;
        if (option == 0) {
            return true;
        }
        if (matchDate == null) {
            return true;
        }
        if (option != 1) {
            if (option != 2) {
                if (option != 3) {
                    return false;
                }
                Calendar now = Calendar.getInstance();
                Calendar nextWeek = Calendar.getInstance();
                // Field 5 is Calendar.DATE. The window is strict on both ends: at Monday 12:00 a
                // match on Sunday at 11:00 passes, while one that has already started or one
                // exactly seven days ahead fails.
                nextWeek.add(5, 7);
                return !matchDate.after(now.getTime()) || !matchDate.before(nextWeek.getTime()) ? false : inRange;
            }
            // Tomorrow is tested by moving the date back 86400000 ms, one day, and asking whether
            // that is today; a match tomorrow at 10:00 maps to today at 10:00 and passes.
            return DateUtils.isToday(matchDate.getTime() - 86400000L);
        }
        return DateUtils.isToday(matchDate.getTime());
    }

    /**
     * Sports are fetched first, then each result is mapped through TaggedWrapper, which carries
     * the sport id, and paired with its source by LIST_PAIR_COMBINER before SearchSubscriber
     * receives the pair together with the sportId and selectFootball values.
     */
    public final void loadLiveEvents(long sportId, boolean selectFootball) {
        LiveOffersRepository repository = this.liveOffersRepository;
        repository.fetchSports()
                .flatMap(new TaggedWrapper(sportId, this, 0), PairCombiner.LIST_PAIR_COMBINER)
                .subscribeWith(new SearchSubscriber(this, sportId, selectFootball));
    }

    /**
     * Only sport id 1 with live enabled counts as live; every other sport uses the prematch
     * selection.
     */
    public final void selectMarkets(long sportId) {
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        Boolean isLive;
        if (sessionManager != null) {
            isLive = sessionManager.liveEnabled;
        } else {
            isLive = null;
        }
        boolean live;
        if (isLive && sportId == 1L) {
            live = true;
        } else {
            live = false;
        }
        // A cached selection for the current mode becomes activeMarkets at once; otherwise the
        // available markets are fetched, with the second argument true for prematch, and the
        // SearchSubscriber built with the mode and sport id handles the reply.
        if (StringUtils.hasItems(live ? liveSelectedMarkets : prematchSelectedMarkets)) {
            activeMarkets = live ? liveSelectedMarkets : prematchSelectedMarkets;
        } else {
            LiveOffersRepository repository = liveOffersRepository;
            repository.fetchLiveAvailableMarkets(sportId, !live)
                    .subscribeWith(new SearchSubscriber(this, live, sportId));
        }
    }

    /**
     * Filters a copy of currentResults, drops headers that no longer have matches, sets the empty
     * flag, and then either loads markets for one prematch sport or inserts competition headers
     * and publishes the list. sportList or selectedSports must hold at least one Sport, since
     * element 0 is read.
     */
    public final void updateSearchResults(List selectedSports, int selectedDate, boolean enablePreMatch, boolean enableLiveMatch, boolean selectFootball, long selectedSportId) {
        // Working on a copy keeps currentResults unfiltered, so a later call with other filters
        // starts again from the full list.
        ArrayList searchResults = new ArrayList<>(currentResults);

        List sports;
        // With no sport selected, every sport in sportList is treated as selected and the market
        // selection follows the first one.
        if (!StringUtils.hasItems(selectedSports)) {
            sports = this.sportList;
            updateSportMarkets(((Sport) sports.get(0)).getId());
        } else {
            sports = selectedSports;
        }

        // The outer loop repeats the same filter once per sport, and the filter depends only on
        // the whole sports list and the flags.
        int sportsListSize = sports.size();
        for (int sportsListCount = 0; sportsListCount < sportsListSize; sportsListCount++) {
            String sportsName = ((Sport) sports.get(sportsListCount)).getName();
            long sportId = ((Sport) sports.get(sportsListCount)).getId();
            int position = searchResults.size() - 1;
            if (position >= 0) {
                // The walk runs backward so that removing an item never shifts items that have not
                // yet been visited.
                while (true) {
                    int nextPosition = position - 1;
                    Object object = searchResults.get(position);
                    if (object instanceof Match) {
                        Match resultMatch = (Match) object;
                        // An ordinary match is checked by its sport name and a competition header
                        // by its divider sport name; a prematch Tennis match is removed when only
                        // Football is selected, and every Match goes when prematch is disabled.
                        if (!isDateInRange(selectedDate, resultMatch.getStartDateField())
                                || !hasSportName(sports, resultMatch.getSportName()) && !resultMatch.isSeparatorItem()
                                || !hasSportName(sports, resultMatch.dividerSportName()) && resultMatch.isSeparatorItem()
                                || !enablePreMatch) {
                            searchResults.remove(position);
                        }
                    } else if (object instanceof LiveEvent) {
                        LiveEvent liveEvent = (LiveEvent) object;
                        if (!isDateInRange(selectedDate, CommonUtils.parseDate(liveEvent.getDate(), DateFormats.isoDateTimeFormat))
                                || !hasSportId(sports, liveEvent.getSportId()) || !enableLiveMatch) {
                            // A dropped live event also leaves every per-sport live list, so the
                            // list later published through matchesLiveData stays consistent with
                            // the filter.
                            searchResults.remove(position);
                            this.footballMatches.remove(object);
                            this.basketballMatches.remove(object);
                            this.tennisMatches.remove(object);
                            this.handballMatches.remove(object);
                            this.volleyballMatches.remove(object);
                            this.tableTennisMatches.remove(object);
                            this.beachVolleyMatches.remove(object);
                            this.rugbyUnionMatches.remove(object);
                            this.cricketMatches.remove(object);
                        }
                    }
                    if (nextPosition < 0) {
                        break;
                    }
                    position = nextPosition;
                }
            }
        }

        // Headers are not counted, so a list that holds only competition headers counts as zero
        // matches.
        int resultsSize = searchResults.size();
        int liveEvents = 0;
        int existingMatches = 0;
        for (int resultCount = 0; resultCount < resultsSize; resultCount++) {
            Object result = searchResults.get(resultCount);
            if (result instanceof Match && !((Match) result).isSeparatorItem()) {
                existingMatches++;
            } else if (result instanceof LiveEvent) {
                liveEvents++;
            }
        }

        // When no real match is left, competition headers and dividers of match type 1 are removed
        // while live events stay; with one match left, all headers stay.
        int sportPosition = searchResults.size() - 1;
        if (sportPosition >= 0) {
            while (true) {
                int nextPosition = sportPosition - 1;
                Object item = searchResults.get(sportPosition);
                if (item instanceof CommonDivider) {
                    if (((CommonDivider) item).getMatchType() == 1 && existingMatches == 0) {
                        searchResults.remove(sportPosition);
                    }
                } else if (item instanceof Match && ((Match) item).isSeparatorItem() && existingMatches == 0) {
                    searchResults.remove(sportPosition);
                }
                if (nextPosition < 0) {
                    break;
                }
                sportPosition = nextPosition;
            }
        }

        // The first sport's display name picks one of the per-sport live lists, and only when that
        // list has items and live matches are enabled.
        String topSportName = ((Sport) sports.get(0)).getName();
        List topSportMatches = new ArrayList<>();
        boolean hasTopSportMatches = false;
        if (Intrinsics.areEqual(topSportName, "Football")) {
            if (StringUtils.hasItems(footballMatches) && enableLiveMatch) {
                topSportMatches = footballMatches;
                hasTopSportMatches = true;
            }
        } else if (Intrinsics.areEqual(topSportName, "Basketball")) {
            if (StringUtils.hasItems(basketballMatches) && enableLiveMatch) {
                topSportMatches = basketballMatches;
                hasTopSportMatches = true;
            }
        } else if (Intrinsics.areEqual(topSportName, "Tennis")) {
            if (StringUtils.hasItems(tennisMatches) && enableLiveMatch) {
                topSportMatches = tennisMatches;
                hasTopSportMatches = true;
            }
        } else if (Intrinsics.areEqual(topSportName, "Handball")) {
            if (StringUtils.hasItems(handballMatches) && enableLiveMatch) {
                topSportMatches = handballMatches;
                hasTopSportMatches = true;
            }
        } else if (Intrinsics.areEqual(topSportName, "Volleyball")) {
            if (StringUtils.hasItems(volleyballMatches) && enableLiveMatch) {
                topSportMatches = volleyballMatches;
                hasTopSportMatches = true;
            }
        } else if (Intrinsics.areEqual(topSportName, "Table Tennis")) {
            if (StringUtils.hasItems(tableTennisMatches) && enableLiveMatch) {
                topSportMatches = tableTennisMatches;
                hasTopSportMatches = true;
            }
        } else if (Intrinsics.areEqual(topSportName, "Beach Volley")) {
            if (StringUtils.hasItems(beachVolleyMatches) && enableLiveMatch) {
                topSportMatches = beachVolleyMatches;
                hasTopSportMatches = true;
            }
        } else if (Intrinsics.areEqual(topSportName, "Rugby Union")) {
            if (StringUtils.hasItems(rugbyUnionMatches) && enableLiveMatch) {
                topSportMatches = rugbyUnionMatches;
                hasTopSportMatches = true;
            }
        } else if (Intrinsics.areEqual(topSportName, "Cricket")) {
            if (StringUtils.hasItems(cricketMatches) && enableLiveMatch) {
                topSportMatches = cricketMatches;
                hasTopSportMatches = true;
            }
        }
        // A non-empty top-sport list counts as one live event, so results with no LiveEvent but
        // three football live entries still set dataFetched to false.
        if (hasTopSportMatches) {
            liveEvents++;
        }
        // dataFetched receives true exactly when no match, live event or top-sport entry is left.
        dataFetched.setValue(existingMatches == 0 && liveEvents == 0);

        // The grouping always has a single key, the first sport's name, mapped to the whole
        // selected sports list.
        if (selectFootball) {
            LinkedHashMap groupedSports = new LinkedHashMap<>();
            groupedSports.put(((Sport) sports.get(0)).getName(), sports);
            MutableLiveData grouped = groupedResultsLiveData;
            if (existingMatches == 0 && liveEvents == 0) {
                grouped.setValue(new GroupedKeys(new LinkedHashMap<>(), null));
            } else {
                grouped.setValue(new GroupedKeys(groupedSports, ((Sport) sports.get(0)).getName()));
            }
            updateSportMarkets(((Sport) sports.get(0)).getId());
        }

        // A sport id other than -1 sends the filtered list to PreMatchObserver with that sport's
        // prematch group, after its markets load; only the first entry with that sport id is used,
        // and if none is found no list is published from this call.
        if (selectedSportId != -1L) {
            SearchEvent event = searchEvent;
            if (event != null && event.getPrematch() != null) {
                Map<String, SearchEvent.PreMatch> prematch = searchEvent.getPrematch();
                for (Map.Entry<String, SearchEvent.PreMatch> entry : prematch.entrySet()) {
                    SearchEvent.PreMatch value = entry.getValue();
                    Sport sport = value.getSport();
                    if (sport.getId() == selectedSportId) {
                        List<Match> events = value.getEvents();
                        // The market request is tracked by ConstraintTracker on subscribe and
                        // SearchPrematchTask on termination, both given this view model.
                        fetchMarketMap(value.getSport().getId(), events)
                                .doOnSubscribe(new ConstraintTracker(this, 3))
                                .doOnTerminate(new SearchPrematchTask(this, 4))
                                .subscribeWith(new PreMatchObserver(this, value, selectedSportId, searchResults));
                        break;
                    }
                }
            }
        } else {
            // With no sport id, competition headers are inserted and the list is published at once
            // through the inherited disposables LiveData.
            insertCompetitionSeparators(searchResults);
            disposables.setValue(searchResults);
        }
        // Gets an empty list when no top-sport live list qualified.
        matchesLiveData.setValue(topSportMatches);
        if (selectFootball) {
            finishedLiveData.setValue(Boolean.TRUE);
        }
    }

    /**
     * Builds the event-id and market-id strings for one sport and asks offerRepository for the
     * markets of each game; when there are no market settings, no settings for the sport or no
     * events, it emits HomeConstants.INSTANCE without a network call.
     */
    public final Observable fetchMarketMap(long sportId, List events) {
        AppPreferences preferences = appPreferences;
        List favorites = preferences.getFavorites();
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        List<Market> sportMarkets = null;
        Boolean isLive;
        if (sessionManager != null) {
            isLive = sessionManager.liveEnabled;
        } else {
            isLive = null;
        }
        // Favourite flags are set from the current session's live flag, while the market source
        // below uses the liveEnabled field captured in the constructor.
        if (isLive) {
            if (StringUtils.hasItems(favorites)) {
                for (Match match : (List<Match>) events) {
                    match.setT1Favorited(favorites.contains(match.getTeam1ID()));
                    match.setT2Favorited(favorites.contains(match.getTeam2ID()));
                }
            }
        }

        // Ids are joined with a comma after every entry but the last, so ids 4, 8 and 15 give
        // "4,8,15" and an empty event list gives an empty string.
        StringBuilder eventIds = new StringBuilder("");
        StringBuilder marketIds = new StringBuilder("");
        int eventSize = events.size();
        for (int en = 0; en < eventSize; en++) {
            eventIds.append(((Match) events.get(en)).getId());
            eventIds.append(en == events.size() - 1 ? "" : ",");
        }

        List markets;
        // The first Markets entry whose sport id matches is used; later entries for the same sport
        // are ignored.
        if (liveEnabled && sportId == 1L) {
            markets = availableMarkets;
        } else {
            markets = defaultMarkets;
        }
        if (markets == null) {
            return Observable.just(HomeConstants.INSTANCE);
        }
        for (Markets marketsType : (List<Markets>) markets) {
            if (marketsType.getSportId() == sportId) {
                sportMarkets = marketsType.getMarkets();
                break;
            }
        }
        if (sportMarkets == null) {
            return Observable.just(HomeConstants.INSTANCE);
        }

        // A market with id 18 and spec value 2.5 becomes "18-2.5", while one whose spec value
        // StringUtils.isNullOrZero accepts is sent as the id alone.
        int marketSize = sportMarkets.size();
        for (int index = 0; index < marketSize; index++) {
            Market market = sportMarkets.get(index);
            String marketId = "" + market.getId();
            if (!StringUtils.isNullOrZero(market.getSpecValue())) {
                marketId = marketId + "-" + market.getSpecValue();
            }
            marketIds.append(marketId);
            marketIds.append(index == sportMarkets.size() - 1 ? "" : ",");
        }

        Observable observable;
        // The call also carries the API version from ApiVersionDetector, and its last two
        // arguments are null.
        if (StringUtils.isNotEmpty(eventIds.toString())) {
            OfferRepository repository = offerRepository;
            observable = repository.loadMarketsForEachGame(ApiVersionDetector.Companion.getApiVersion(), eventIds.toString(),
                    marketIds.toString(), sportId, null, null);
        } else {
            observable = Observable.just(HomeConstants.INSTANCE);
        }
        return observable;
    }

    /**
     * Resolves a live sport id, caches it and selects its markets, then either loads the user's
     * live custom markets or goes straight to loadLiveEvents; the selectFootball value is passed
     * along on both paths.
     */
    public final void onSportSelected(Sport sport, boolean selectFootball) {
        // Sports that are not live and whose id is not 1, 2 or 5 get an empty match list and stop
        // here.
        if (!sport.isLiveSport() && sport.getId() != 1L && sport.getId() != 2L && sport.getId() != 5L) {
            this.matchesLiveData.setValue(Collections.EMPTY_LIST);
            return;
        }
        long liveId;
        // Prematch sport ids are mapped through StringUtils.toLiveSportId, so selectedSportId
        // always holds a live-side id.
        if (sport.isLiveSport()) {
            liveId = sport.getId();
        } else {
            liveId = StringUtils.toLiveSportId(sport.getId());
        }

        this.selectedSportId = liveId;
        this.selectMarkets(liveId);

        SessionManager sessionManager = ThemeUtils.getSessionManager();
        Boolean isLive;
        if (sessionManager != null) {
            isLive = sessionManager.liveEnabled;
        } else {
            isLive = null;
        }

        // Unlike selectMarkets, this reads SessionManager through ThemeUtils, and a missing
        // session gives null user id and token to the custom-markets request.
        if (isLive) {
            FavoritesRepository repository = this.favoritesRepository;
            String apiVersion = ApiVersionDetector.Companion.getApiVersion();
            SessionManager sessionManager1 = ThemeUtils.getSessionManager();
            String userId = sessionManager1 != null ? sessionManager1.userId : null;
            SessionManager sessionManager2 = ThemeUtils.getSessionManager();
            String token = sessionManager2 != null ? sessionManager2.token : null;
            // The request runs on the IO scheduler and is observed on the main thread; each result
            // goes through TrackingHandler and is paired by SECOND_LIST_PAIR_COMBINER before
            // ViewModelSubscriber receives it.
            RxHelper.observeOnMain(repository.api.getLiveCustomMarkets(apiVersion, userId, token)
                            .subscribeOn(RxSchedulers.IO),
                    "api.getLiveCustomMarkets\u2026dSchedulers.mainThread())")
                    .flatMap(new TrackingHandler(this, 2), PairCombiner.SECOND_LIST_PAIR_COMBINER)
                    .subscribeWith(new ViewModelSubscriber(this, selectFootball, 1));
        } else {
            this.loadLiveEvents(this.selectedSportId, selectFootball);
        }
    }

    /**
     * The query goes to the search API; the other arguments are handed unchanged to
     * SearchResultObserver, which receives the combined result.
     */
    public final void searchEvents(String query, List searchTermList, int sportId, boolean eventId, boolean homeTeamName, boolean selectedDate) {
        GlobalSearchHolder holder = this.globalSearchApi;

        String apiVersion = ApiVersionDetector.Companion.getApiVersion();
        // ViewModelActionConsumer runs on subscribe and SearchPrematchTask on termination, while a
        // second SearchPrematchTask maps each response before EVENT_MAP_PAIR_COMBINER pairs them;
        // the subscription is kept in disposableHolder.
        Disposable eventResults = (Disposable) RxHelper.observeOnMain(holder.searchApi.searchEvents(apiVersion, query)
                                .subscribeOn(RxSchedulers.IO),
                        "api\n            .searchE\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new ViewModelActionConsumer(this, 1))
                .doOnTerminate(new SearchPrematchTask(this, 1))
                .flatMap(new SearchPrematchTask(this, 2), PairCombiner.EVENT_MAP_PAIR_COMBINER)
                .subscribeWith(new SearchResultObserver(this, searchTermList, sportId, eventId, homeTeamName, selectedDate));
        disposableHolder.add(eventResults);
    }

    /**
     * Publishes the market settings of the given sport from the available or default list; nothing
     * is published when the chosen list is empty or has no entry for the sport.
     */
    public final void updateSportMarkets(long sportId) {
        boolean live = this.liveEnabled && sportId == 1L;
        List markets = this.defaultMarkets;
        List available = this.availableMarkets;
        if (StringUtils.hasItems(live ? available : markets)) {
            if (live) {
                markets = available;
            }
            Iterator marketsIterator = markets.iterator();
            while (marketsIterator.hasNext()) {
                Markets data = (Markets) marketsIterator.next();
                if (data.getSportId() == sportId) {
                    List favorites = this.favoriteMarkets;
                    // The favourite part is the first custom-markets entry, or null when there are
                    // none.
                    Markets favorite = StringUtils.hasItems(favorites) && favorites != null ? (Markets) favorites.get(0) : null;
                    this.marketLiveData.setValue(new MarketSelection(this.liveEnabled, data, favorite, sportId));
                    return;
                }
            }
        }
    }

    /**
     * Returns the position of the first SportType whose display name matches, joined to the input
     * by the ⌤ sign, keeping the input's own spelling; with types ordered Football, Tennis,
     * "Tennis" gives "1⌤Tennis". Soccer and eFootball match on the first pass, giving "0⌤Soccer",
     * and an unknown name gives an empty string.
     */
    public final String buildSportKey(String sport) {
        ArrayList types = sportTypes;
        int index = types.size();

        for (int item = 0; item < index; ++item) {
            if (StringUtils3.equalsIgnoreCase(((SportType) types.get(item)).displayName, sport, true)
                    || StringUtils3.equalsIgnoreCase(sport, "Soccer", true)
                    || StringUtils3.equalsIgnoreCase(sport, "eFootball", true)) {
                return item + "⌤" + sport;
            }
        }
        return "";
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so a null sport name matches a sport whose
     * name is null.
     */
    private static boolean hasSportName(List sports, String name) {
        for (Object sport : sports) {
            if (Intrinsics.areEqual(((Sport) sport).getName(), name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan; an empty sports list makes every live event fail the sport check.
     */
    private static boolean hasSportId(List sports, long id) {
        for (Object sport : sports) {
            if (((Sport) sport).getId() == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCleared() {
        // Subscriptions are released before the base class clears its own state.
        disposeAll();
        super.onCleared();
    }
}
