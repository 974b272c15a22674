/*
 * Drives a home matches list. The constructor reads stored preferences and publishes the
 * session-token flag, an optional bet-number limit and an optional odds filter into LiveData. The
 * load methods start RxJava requests for popular games, paged match searches, cydaLio data or
 * jackpot summaries, and hand their results to mapper and observer objects. The static helpers
 * take the view model as their first argument and change a match list in place: they group it
 * under competition dividers, set favourite and top-team flags, attach markets, and publish it
 * through `updateMatchesState`. Shared state such as `markets`, `countries` and the paging flags
 * must be set before the methods that read it.
 */
package com.evtario.sportpesa.ui.home.matches;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;

import app.common.interfaces.FetchParams;
import app.common.interfaces.JackpotInfo;
import app.common.interfaces.MatchesFetchObserver;
import app.common.interfaces.MatchesMapper;
import app.common.interfaces.MatchesObserver;
import app.common.interfaces.PairCombiner;
import app.common.interfaces.ViewModelCallback;

import app.common.livedata.JackpotObserver;

import app.common.format.DateFormats;
import app.common.format.Decimals;

import app.config2.AppFlavor;

import app.data.preferences.AppPreferences;

import app.dispatch2.MultiTargetAdapter;

import app.globalsearch.CompetitorIdMatcher;
import app.globalsearch.FunctionPredicate;

import app.home.HomeConstants;

import app.preferences.SessionPreferences;

import app.util.StringUtils;

import app.util3.CommonUtils;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import rx.RxHelper;

import actions.RefreshListener;

import schedulers.RxSchedulers;

import kotlin.Pair;

import io.reactivex.rxjava3.core.Observable;

import java.util.stream.Stream;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.offers.OfferRepository;

import app.cydalio.LiveOffersRepository;

import app.config.global.AppComponent;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import session.HighlightCache;
import session.SessionManager;

/**
 * Paging fields (`pageIndex`, `isLastPage`, `isLoadingMore`), `disposables`, `dataFetched` and
 * `disposableHolder` come from `BaseRecyclerViewModel`; this class reads and writes them but does
 * not declare them.
 */
public final class MatchesViewModel extends BaseRecyclerViewModel {
    public String selectedFilter;
    /**
     * Set to TRUE whenever a first page, a refresh or a popular-games request starts; the shown
     * code never sets it back.
     */
    public final HighlightCache isLoading;
    /**
     * Set to TRUE by `updateMatchesState` only when a non-empty first page or refresh replaces the
     * list.
     */
    public final MutableLiveData matchesLoaded;
    /**
     * Receives non-empty load-more pages so they can be appended rather than replacing the list
     * held in `disposables`.
     */
    public final HighlightCache extraMatches;
    /**
     * Holds the session's `hasToken` result as read once at construction; it does not follow later
     * logins or logouts.
     */
    public final MutableLiveData eventsEnabled;
    /**
     * Left without a value unless the country config carries a non-empty `odds_filter`.
     */
    public final MutableLiveData oddsFilter;
    /**
     * Must be non-null before `indexOfCountry` is called, or that call throws.
     */
    public List countries;
    public final AnalyticsLogger analyticsTracker;
    public final OfferRepository apiService;
    /**
     * Holds a `FetchParams` of the maximum bet number and the token flag; stays empty when no
     * `JalveDorRestrictions` are stored.
     */
    public final MutableLiveData betNumLimit;
    /**
     * Must be non-null before `fetchMatchOdds` runs; each entry becomes one `id` or `id-spec`
     * token in the markets query.
     */
    public List markets;
    /**
     * Written with `postValue`, so `loadJackpotData` may run off the main thread.
     */
    public final MutableLiveData jackpotBanner;
    public final LiveOffersRepository gamesService;
    public final MutableLiveData messageState;
    public final AppPreferences settingsRepository;
    public List pendingMatches;

    /**
     * Pulls its repositories from the static `appComponent` and reads preferences at once, so the
     * component must already be built; if it is not, `checkNotNull` throws a NullPointerException.
     */
    public MatchesViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.isLoading = new HighlightCache();
        this.matchesLoaded = new MutableLiveData();
        this.extraMatches = new HighlightCache();
        this.eventsEnabled = new MutableLiveData();
        this.oddsFilter = new MutableLiveData();
        this.jackpotBanner = new MutableLiveData();
        this.messageState = new MutableLiveData();
        this.betNumLimit = new MutableLiveData();
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.apiService = (OfferRepository) appComponent.offerRepositoryProvider.get();
        this.gamesService = (LiveOffersRepository) appComponent.liveOffersRepositoryProvider.get();
        this.settingsRepository = (AppPreferences) appComponent.appPreferencesProvider.get();
        appComponent.preloadedServiceProvider.get();
        this.analyticsTracker = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
        AppPreferences settingsRepository = this.settingsRepository;
        Intrinsics.checkNotNull(settingsRepository);
        // The cast to `SessionPreferences` assumes the injected `AppPreferences` is that type; any
        // other implementation fails here with a ClassCastException.
        this.eventsEnabled.setValue(((SessionPreferences) settingsRepository).hasToken());
        AppPreferences settingsRepository2 = this.settingsRepository;
        Intrinsics.checkNotNull(settingsRepository2);
        JalveDorRestrictions jalveDorRestrictions = settingsRepository2.getJalveDorRestrictions();
        // A stored restriction must carry a non-null max bet number, or the `checkNotNull` below
        // throws.
        if (jalveDorRestrictions != null) {
            Integer maxBetNum = jalveDorRestrictions.getMaxBetNum();
            Intrinsics.checkNotNull(maxBetNum);
            int intValue = maxBetNum.intValue();
            AppPreferences settingsRepository3 = this.settingsRepository;
            Intrinsics.checkNotNull(settingsRepository3);
            boolean hasToken = ((SessionPreferences) settingsRepository3).hasToken();
            FetchParams fetchParams = new FetchParams(intValue, hasToken);
            this.betNumLimit.setValue(fetchParams);
        }
        BigDecimal bigDecimal = Decimals.ZERO;
        AppPreferences settingsRepository4 = this.settingsRepository;
        Intrinsics.checkNotNull(settingsRepository4);
        // A stored country config is required at construction; without one the view model cannot
        // be created.
        AppConfigResponse countryConfig = ((SessionPreferences) settingsRepository4).getCountryConfig();
        Intrinsics.checkNotNull(countryConfig);
        if (StringUtils.isNotEmpty(countryConfig.getOdds_filter())) {
            AppPreferences settingsRepository5 = this.settingsRepository;
            Intrinsics.checkNotNull(settingsRepository5);
            AppConfigResponse countryConfig2 = ((SessionPreferences) settingsRepository5).getCountryConfig();
            Intrinsics.checkNotNull(countryConfig2);
            this.oddsFilter.setValue(countryConfig2.getOdds_filter());
        }
    }

    /**
     * Rewrites `matches` in place as divider rows, each followed by its run of matches. A run is a
     * stretch of consecutive matches with the same competition id and the same formatted start
     * day. For example, A(comp 7, day 1), B(7, day 1), C(9, day 1), D(7, day 2) give keys `7_0`,
     * `9_2` and `7_3`, and the result [div7(2), A, B, div9(1), C, div7(1), D]. The list must be
     * mutable, and each match needs a non-null competition id.
     */
    public static final void groupByCompetition(MatchesViewModel matchesViewModel, List matches, boolean compactDivider) {
        matchesViewModel.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ArrayList arrayList = new ArrayList();
        int size = matches.size();
        int dividerIndex = 0;
        long currentCompetitionId = -1L;
        String currentDate = "";
        int groupStart = 0;
        for (int index = 0; index < size; index++) {
            Match match = (Match) matches.get(index);
            Long competitionId = match.getCompetitionId();
            // A new divider starts unless the competition and the start day match the current group
            startGroup: {
                // A null competition id fails this test and goes on to the `checkNotNull` below,
                // which throws.
                if (competitionId != null && currentCompetitionId == competitionId.longValue()) {
                    Long sameCompetitionId = match.getCompetitionId();
                    if (sameCompetitionId == null || currentCompetitionId != sameCompetitionId.longValue()) {
                        break startGroup;
                    }
                    String date = DateFormats.dayMonthYearFormat.format(match.getStartDateField());
                    Intrinsics.checkNotNullExpressionValue(date, "DateUtils.SEARCH_FILTER_…ld)\n                    )");
                    // Days are compared as `dayMonthYearFormat` strings, so two matches on the
                    // same calendar day with different times stay in one run.
                    if (currentDate.compareTo(date) == 0) {
                        break startGroup;
                    }
                }
                Long newCompetitionId = match.getCompetitionId();
                Intrinsics.checkNotNull(newCompetitionId);
                currentCompetitionId = newCompetitionId;
                currentDate = DateFormats.dayMonthYearFormat.format(match.getStartDateField());
                Intrinsics.checkNotNullExpressionValue(currentDate, "DateUtils.SEARCH_FILTER_…eField)\n                )");
                // `compactDivider` only picks which `Match` divider constructor builds the header
                // row.
                if (compactDivider) {
                    arrayList.add(new Match(newCompetitionId, match.getCompetitionName(), match.getCountryName()));
                } else {
                    arrayList.add(new Match(newCompetitionId, match.getCompetitionName(), match.getCountryName(), 0));
                }
                // The run's start index becomes part of the map key. This keeps a competition that
                // shows up again later, after other matches, as a separate group with its own
                // divider, instead of merging it into the earlier group.
                groupStart = index;
            }
            List group = (List) linkedHashMap.get(currentCompetitionId + "_" + groupStart);
            BigDecimal bigDecimal = Decimals.ZERO;
            // A run's first match finds no list under its new key, so a fresh list is made for it.
            if (!StringUtils.isNotEmpty(group)) {
                group = new ArrayList();
            }
            if (group != null) {
                group.add(match);
            }
            linkedHashMap.put(currentCompetitionId + "_" + groupStart, group);
        }
        // Clearing happens only after every match has been copied into the map, because the map's
        // lists still hold the match objects.
        matches.clear();
        // `LinkedHashMap` iterates in insertion order, and keys are inserted in the same order
        // that dividers were appended. That is why `dividerIndex` pairs each group with the
        // divider made for it.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            List group = (List) linkedHashMap.get((String) entry.getKey());
            Match divider = (Match) arrayList.get(dividerIndex);
            if (group != null) {
                // The divider's count is the size of its own run; in the example above it is 2 for
                // the first group.
                divider.setDividerCompMatchesCount(group.size());
                matches.add(divider);
                matches.addAll((Collection) group);
            }
            dividerIndex++;
        }
    }

    /**
     * Returns an `Observable` of markets for the given matches. On the way it sets the team
     * favourite flags. It joins match ids and market keys into comma lists for
     * `loadMarketsForEachGame`. When there are no match ids, it returns `HomeConstants.INSTANCE`
     * directly and makes no request.
     */
    public static final Observable fetchMatchOdds(MatchesViewModel matchesViewModel, List matches, long sportId) {
        Observable rxSingle;
        AppPreferences settingsRepository = matchesViewModel.settingsRepository;
        Intrinsics.checkNotNull(settingsRepository);
        List favorites = settingsRepository.getFavorites();
        // Lazily creates the shared `SessionManager` with double-checked locking; only the first
        // caller that finds it null builds it.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                if (SessionManager.instance == null) {
                    SessionManager.instance = new SessionManager();
                }
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        Intrinsics.checkNotNull(sessionManager);
        // Favourite flags are rewritten only when the session manager is enabled and favourites
        // exist; otherwise each match keeps the flags it already had.
        if (sessionManager.enabled) {
            BigDecimal bigDecimal = Decimals.ZERO;
            if (StringUtils.isNotEmpty(favorites)) {
                for (Match match : (List<Match>) matches) {
                    Intrinsics.checkNotNull(match);
                    Intrinsics.checkNotNull(favorites);
                    // Each team id is looked up in the stored favourites list, so the cost is one
                    // linear search per team.
                    match.setT1Favorited(favorites.contains(match.getTeam1ID()));
                    match.setT2Favorited(favorites.contains(match.getTeam2ID()));
                }
            }
        }
        StringBuilder sb = new StringBuilder("");
        StringBuilder sb2 = new StringBuilder("");
        int size = matches.size();
        for (int i = 0; i < size; i++) {
            Object obj = matches.get(i);
            Intrinsics.checkNotNull(obj);
            sb.append(((Match) obj).getId());
            // The separator is left off after the last id, so ids 11, 12 and 13 give "11,12,13".
            sb.append(i == matches.size() - 1 ? "" : ",");
        }
        List list = matchesViewModel.markets;
        Intrinsics.checkNotNull(list);
        int size2 = list.size();
        for (int i2 = 0; i2 < size2; i2++) {
            List list2 = matchesViewModel.markets;
            Intrinsics.checkNotNull(list2);
            Market market = (Market) list2.get(i2);
            StringBuilder sb3 = new StringBuilder();
            sb3.append(market.getId());
            String sb4 = sb3.toString();
            // A spec value is added after a dash unless `isNullOrZero` accepts it. Market 18 with
            // spec 2.5 becomes "18-2.5", and market 1 with spec 0 stays "1".
            if (!StringUtils.isNullOrZero(market.getSpecValue())) {
                sb4 = sb4 + '-' + market.getSpecValue();
            }
            sb2.append(sb4);
            List list3 = matchesViewModel.markets;
            Intrinsics.checkNotNull(list3);
            sb2.append(i2 == list3.size() - 1 ? "" : ",");
        }
        BigDecimal bigDecimal2 = Decimals.ZERO;
        if (StringUtils.isNotEmptyText(sb.toString())) {
            OfferRepository offerRepository = matchesViewModel.apiService;
            Intrinsics.checkNotNull(offerRepository);
            // The path version is "v4" when `AppFlavor.isSouthAfrica()` is true and "v2"
            // otherwise; the last two arguments are always sent as null.
            rxSingle = offerRepository.loadMarketsForEachGame(AppFlavor.isSouthAfrica() ? "v4" : "v2", sb.toString(), sb2.toString(), sportId, null, null);
        } else {
            rxSingle = Observable.just(HomeConstants.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(rxSingle, "{\n            /* when ga…emptyMarketMap)\n        }");
        }
        return rxSingle;
    }

    /**
     * Sends a finished page to the right LiveData. Refreshes and first pages replace `disposables`
     * and set `matchesLoaded`. A load-more page that is not a refresh goes to `extraMatches`. An
     * empty result clears the list and sets `dataFetched` only when it is not a load-more.
     */
    public static final void updateMatchesState(MatchesViewModel matchesViewModel, List matches, boolean isRefresh, boolean isLoadMore) {
        matchesViewModel.getClass();
        // A refresh counts as a reload even when `isLoadMore` is also true.
        if (isRefresh || !isLoadMore) {
            Boolean bool = Boolean.TRUE;
            matchesViewModel.isLoading.setValue(bool);
        }
        BigDecimal bigDecimal = Decimals.ZERO;
        if (!StringUtils.isNotEmpty(matches)) {
            // An empty load-more page changes nothing, so the rows already shown stay in place.
            if (!isLoadMore) {
                matchesViewModel.disposables.setValue(new ArrayList());
                matchesViewModel.dataFetched.setValue(Boolean.TRUE);
                return;
            }
            return;
        }
        // `dataFetched` is set to FALSE only when there are matches; only the empty, non-load-more
        // path sets it to TRUE.
        matchesViewModel.dataFetched.setValue(Boolean.FALSE);
        // Only `isRefresh == false` together with `isLoadMore == true` takes the append path;
        // every other combination replaces the list.
        if (!isRefresh && isLoadMore) {
            matchesViewModel.extraMatches.setValue(matches);
        } else {
            matchesViewModel.disposables.setValue(matches);
            matchesViewModel.matchesLoaded.setValue(Boolean.TRUE);
        }
    }

    /**
     * Flags the competitors found in cydaLio and boosts a top team's 3-way selection. Nothing
     * happens when cydaLio is null or empty, and any match skipped here keeps its earlier flags.
     */
    public static final void updateCydaLio(MatchesViewModel matchesViewModel, List cydaLio, List matches, boolean useExternalId) {
        matchesViewModel.getClass();
        BigDecimal bigDecimal = Decimals.ZERO;
        if (StringUtils.isNotEmpty(cydaLio)) {
            for (Match match : (List<Match>) matches) {
                BigDecimal bigDecimal2 = Decimals.ZERO;
                Intrinsics.checkNotNull(match);
                if (StringUtils.isNotEmpty(match.getCompetitors())) {
                    List<Competitor> competitors = match.getCompetitors();
                    Intrinsics.checkNotNull(competitors);
                    // Only matches with exactly two competitors are flagged, since the code reads
                    // positions 0 and 1 as team 1 and team 2.
                    if (competitors.size() == 2) {
                        Intrinsics.checkNotNull(cydaLio);
                        Stream stream = cydaLio.stream();
                        // Each team is checked against cydaLio with its own matcher and predicate;
                        // `anyMatch` stops at the first hit.
                        CompetitorIdMatcher team1Matcher = new CompetitorIdMatcher(useExternalId, match, 2);
                        boolean team1IsTopTeam = stream.anyMatch(new FunctionPredicate(team1Matcher, 6));
                        Stream stream2 = cydaLio.stream();
                        CompetitorIdMatcher team2Matcher = new CompetitorIdMatcher(useExternalId, match, 3);
                        boolean team2IsTopTeam = stream2.anyMatch(new FunctionPredicate(team2Matcher, 7));
                        List<Competitor> competitors2 = match.getCompetitors();
                        Intrinsics.checkNotNull(competitors2);
                        boolean team2Boosted = false;
                        // Both flags are always written here, so a team that was marked as a top
                        // team earlier is cleared when cydaLio no longer lists it.
                        competitors2.get(0).setTopTeam(team1IsTopTeam);
                        List<Competitor> competitors3 = match.getCompetitors();
                        Intrinsics.checkNotNull(competitors3);
                        competitors3.get(1).setTopTeam(team2IsTopTeam);
                        if (match.get3WayMarket() != null) {
                            Market market = match.get3WayMarket();
                            Intrinsics.checkNotNull(market);
                            if (StringUtils.isNotEmpty(market.getSelections())) {
                                Market market2 = match.get3WayMarket();
                                Intrinsics.checkNotNull(market2);
                                List<Selection> selections = market2.getSelections();
                                Intrinsics.checkNotNull(selections);
                                // Only a three-selection market is used; positions 0, 1 and 2 are
                                // read as team 1, draw and team 2.
                                if (selections.size() == 3) {
                                    Market market3 = match.get3WayMarket();
                                    Intrinsics.checkNotNull(market3);
                                    List<Selection> selections2 = market3.getSelections();
                                    Selection team2Selection = null;
                                    Selection team1Selection;
                                    if (selections2 != null) {
                                        team1Selection = selections2.get(0);
                                    } else {
                                        team1Selection = null;
                                    }
                                    Market market4 = match.get3WayMarket();
                                    Intrinsics.checkNotNull(market4);
                                    List<Selection> selections3 = market4.getSelections();
                                    Selection drawSelection;
                                    if (selections3 != null) {
                                        drawSelection = selections3.get(1);
                                    } else {
                                        drawSelection = null;
                                    }
                                    Market market5 = match.get3WayMarket();
                                    Intrinsics.checkNotNull(market5);
                                    List<Selection> selections4 = market5.getSelections();
                                    if (selections4 != null) {
                                        team2Selection = selections4.get(2);
                                    }
                                    Intrinsics.checkNotNull(team1Selection);
                                    // Each odds value is turned into a `BigDecimal` so the
                                    // comparisons below are exact.
                                    BigDecimal bigDecimal3 = new BigDecimal(team1Selection.getOdds());
                                    Intrinsics.checkNotNull(team2Selection);
                                    BigDecimal bigDecimal4 = new BigDecimal(team2Selection.getOdds());
                                    Intrinsics.checkNotNull(drawSelection);
                                    BigDecimal bigDecimal5 = new BigDecimal(drawSelection.getOdds());
                                    // A top team's selection is boosted only when it carries the lowest odds
                                    boolean team1Lowest = bigDecimal3.compareTo(bigDecimal4) <= 0 && bigDecimal3.compareTo(bigDecimal5) <= 0;
                                    // Both comparisons use `<=`, so ties count. With team 1 at
                                    // 1.50, the draw at 3.80 and team 2 at 1.50, both teams are
                                    // lowest and both are boosted if they are top teams. With team
                                    // 1 at 1.80, the draw at 3.40 and team 2 at 4.20, only team 1
                                    // can be boosted.
                                    boolean team2Lowest = bigDecimal4.compareTo(bigDecimal3) <= 0 && bigDecimal4.compareTo(bigDecimal5) <= 0;
                                    team1Selection.setBoosted(team1IsTopTeam && team1Lowest);
                                    if (team2IsTopTeam && team2Lowest) {
                                        team2Boosted = true;
                                    }
                                    // The draw selection's boost flag is never written. Team 2 is
                                    // written on every pass, starting from false.
                                    team2Selection.setBoosted(team2Boosted);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets each match's markets from the map held in `marketsResult.getSecond()`, keyed by match
     * id. The cost is matches × map entries. A match with a null id, or with no entry in the map,
     * keeps its current markets.
     */
    public static final void attachMarkets(MatchesViewModel matchesViewModel, Pair marketsResult, List matches) {
        matchesViewModel.getClass();
        for (Match match : (List<Match>) matches) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) marketsResult.getSecond()).entrySet()) {
                // The key is compared as an `int` against the match's `long` id.
                int intValue = ((Number) entry.getKey()).intValue();
                List value = (List) entry.getValue();
                Intrinsics.checkNotNull(match);
                Long id = match.getId();
                if (id == null || id.longValue() != intValue) {
                    continue;
                }
                match.setMarkets(value);
            }
        }
    }

    /**
     * Scans `countries` in order and returns the index of the first country with this id. It
     * returns 0 when none matches, so a missing id gives the same result as a match at the first
     * position.
     */
    public final int indexOfCountry(long countryId) {
        List list = this.countries;
        Intrinsics.checkNotNull(list);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            List list2 = this.countries;
            Intrinsics.checkNotNull(list2);
            Object obj = list2.get(i);
            Intrinsics.checkNotNull(obj);
            Long id = ((Country) obj).getId();
            if (id != null && id.longValue() == countryId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Type 1 only starts a network fetch of the jackpot summary, handled by `JackpotObserver`. Any
     * other type works from stored summaries: it finds the next jackpot event and posts a banner
     * if banners are enabled and the event falls within the configured hour window.
     */
    public final void loadJackpotData(int jackpotType) {
        AppPreferences appPreferences = this.settingsRepository;
        if (jackpotType == 1) {
            OfferRepository offerRepository = this.apiService;
            Intrinsics.checkNotNull(offerRepository);
            offerRepository.loadJackpotSummary(AppFlavor.isSouthAfrica() ? "v4" : "v2").subscribeWith(new JackpotObserver(this, 6));
        } else {
            Intrinsics.checkNotNull(appPreferences);
            Jp2020Summary jp2020Summary = appPreferences.getJp2020Summary();
            // Stays -1 when there is no stored summary, no start times, or no time with a positive
            // difference; in those cases no next-event time is passed on.
            int nextEventIndex = -1;
            if (jp2020Summary != null) {
                Intrinsics.checkNotNull(appPreferences);
                Jp2020Summary jp2020Summary2 = appPreferences.getJp2020Summary();
                Intrinsics.checkNotNull(jp2020Summary2);
                List<String> eventsStartTimes = jp2020Summary2.getEventsStartTimes();
                BigDecimal bigDecimal = Decimals.ZERO;
                if (StringUtils.isNotEmpty(eventsStartTimes)) {
                    Intrinsics.checkNotNull(eventsStartTimes);
                    int size = eventsStartTimes.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
                        // Start times are checked in list order, and the first one with a positive
                        // `getTimeDifference` result becomes the next event.
                        if (CommonUtils.getTimeDifference(eventsStartTimes.get(i3), DateFormats.isoMillisZeroFormat) > 0L) {
                            nextEventIndex = i3;
                            break;
                        }
                    }
                }
            }
            SimpleDateFormat simpleDateFormat2 = DateFormats.isoTimestampFormat;
            Intrinsics.checkNotNull(appPreferences);
            AppConfigResponse countryConfig = ((SessionPreferences) appPreferences).getCountryConfig();
            Intrinsics.checkNotNull(countryConfig);
            // The country config must carry `show_jp_banner_since`; if it is null, the
            // `checkNotNull` throws before any banner decision is made.
            Integer show_jp_banner_since = countryConfig.getShow_jp_banner_since();
            Intrinsics.checkNotNull(show_jp_banner_since);
            int intValue = show_jp_banner_since.intValue();
            Intrinsics.checkNotNull(appPreferences);
            JackpotSummary jackpotSummary = appPreferences.getJackpotSummary();
            String nextEventStart = null;
            String firstGameStartUtc;
            if (jackpotSummary != null) {
                Intrinsics.checkNotNull(appPreferences);
                JackpotSummary jackpotSummary2 = appPreferences.getJackpotSummary();
                Intrinsics.checkNotNull(jackpotSummary2);
                firstGameStartUtc = jackpotSummary2.getFirstGameStartUtc();
            } else {
                firstGameStartUtc = null;
            }
            Intrinsics.checkNotNull(appPreferences);
            if (appPreferences.getJp2020Summary() != null) {
                BigDecimal bigDecimal2 = Decimals.ZERO;
                Intrinsics.checkNotNull(appPreferences);
                Jp2020Summary jp2020Summary3 = appPreferences.getJp2020Summary();
                Intrinsics.checkNotNull(jp2020Summary3);
                if (StringUtils.isNotEmpty(jp2020Summary3.getEventsStartTimes()) && nextEventIndex >= 0) {
                    Intrinsics.checkNotNull(appPreferences);
                    Jp2020Summary jp2020Summary4 = appPreferences.getJp2020Summary();
                    Intrinsics.checkNotNull(jp2020Summary4);
                    List<String> eventsStartTimes2 = jp2020Summary4.getEventsStartTimes();
                    Intrinsics.checkNotNull(eventsStartTimes2);
                    nextEventStart = eventsStartTimes2.get(nextEventIndex);
                }
            }
            // Either time may be null here: `firstGameStartUtc` when no jackpot summary is stored,
            // and `nextEventStart` when no next event was found.
            boolean isWithinHours = CommonUtils.isWithinHours(intValue, firstGameStartUtc, nextEventStart);
            Intrinsics.checkNotNull(appPreferences);
            AppConfigResponse countryConfig2 = ((SessionPreferences) appPreferences).getCountryConfig();
            Intrinsics.checkNotNull(countryConfig2);
            Boolean jackpot_banners_enabled = countryConfig2.getJackpot_banners_enabled();
            Intrinsics.checkNotNull(jackpot_banners_enabled);
            // A banner is posted only when both the config switch and the time window allow it.
            // Otherwise `jackpotBanner` keeps its previous value.
            if (jackpot_banners_enabled.booleanValue() && isWithinHours) {
                MutableLiveData mutableLiveData = this.jackpotBanner;
                Intrinsics.checkNotNull(appPreferences);
                JackpotSummary jackpotSummary3 = appPreferences.getJackpotSummary();
                Intrinsics.checkNotNull(appPreferences);
                Jp2020Summary jp2020Summary5 = appPreferences.getJp2020Summary();
                Intrinsics.checkNotNull(appPreferences);
                AppConfigResponse countryConfig3 = ((SessionPreferences) appPreferences).getCountryConfig();
                Intrinsics.checkNotNull(countryConfig3);
                Boolean mega_jackpot_enabled = countryConfig3.getMega_jackpot_enabled();
                Intrinsics.checkNotNull(mega_jackpot_enabled);
                // `mega_jackpot_enabled` must be non-null, but it is only checked when a banner is
                // about to be posted.
                mutableLiveData.postValue(new JackpotInfo(jackpotSummary3, jp2020Summary5, mega_jackpot_enabled.booleanValue()));
            }
        }
    }

    /**
     * Requests popular games for a sport. There is no next page, so a load-more call and the sport
     * id -1 both return before `isLoading` is touched.
     */
    public final void loadPopularGames(long sportId, boolean isLoadMore, boolean isRefresh, double selectedOdd) {
        if (sportId == -1L) {
            return;
        }
        if (isLoadMore) {
            return;
        }
        Boolean bool = Boolean.TRUE;
        this.isLoading.setValue(bool);
        LiveOffersRepository liveOffersRepository = this.gamesService;
        Intrinsics.checkNotNull(liveOffersRepository);
        Long valueOf = Long.valueOf(sportId);
        Double oddsParam;
        // The odds value is sent only when it is non-zero and the multiple layout is not selected.
        // `Double.equals` treats -0.0 as different from 0.0, so -0.0 would be sent.
        if (!Double.valueOf(selectedOdd).equals(Double.valueOf(0.0d))) {
            AppPreferences appPreferences = this.settingsRepository;
            Intrinsics.checkNotNull(appPreferences);
            if (!appPreferences.isMultipleLayoutSelected()) {
                oddsParam = Double.valueOf(selectedOdd);
            } else {
                oddsParam = null;
            }
        } else {
            oddsParam = null;
        }
        Integer valueOf2 = Integer.valueOf(5);
        // The request runs on the IO scheduler. Subscribe and terminate callbacks are attached,
        // each response is combined with the result of `MatchesMapper` through
        // `PairCombiner.SECONDARY`, and the result goes to `MatchesObserver`.
        RxHelper.withTag(liveOffersRepository.api.getPopularGames(valueOf, valueOf2, oddsParam).subscribeOn(RxSchedulers.ioScheduler), "api.getPopularGames(spor…dSchedulers.mainThread())").doOnSubscribe(new ViewModelCallback(this, isLoadMore, isRefresh, 0)).doOnTerminate(new ViewModelCallback(this, isLoadMore, isRefresh, 3)).flatMap(new MatchesMapper(this, sportId, 0), PairCombiner.SECONDARY).subscribeWith(new MatchesObserver(this, isLoadMore, isRefresh, 0));
    }

    /**
     * Fetches the cydaLio list. All paging, odds and filter arguments go unchanged into
     * `MatchesFetchObserver`, which receives the response. The subscription is kept in
     * `disposableHolder`.
     */
    public final void loadCydaLio(long sportId, int page, boolean isLoadMore, boolean isRefresh, double selectedOdd, Long firstFilterId, Long secondFilterId, Long thirdFilterId, String filterText) {
        LiveOffersRepository liveOffersRepository = this.gamesService;
        Intrinsics.checkNotNull(liveOffersRepository);
        Disposable disposable = (Disposable) liveOffersRepository.fetchCydaLio().doOnSubscribe(new MultiTargetAdapter(this, 6)).doOnTerminate(new RefreshListener(this, 8)).subscribeWith(new MatchesFetchObserver(this, isLoadMore, isRefresh, page, sportId, selectedOdd, firstFilterId, secondFilterId, thirdFilterId, filterText));
        Intrinsics.checkNotNullExpressionValue(disposable, "fun getCydaLio(\n       …n.add(subscription)\n    }");
        this.disposableHolder.add(disposable);
    }

    /** The upcoming filter's date range in epoch seconds (null = open); the match search sends it with every page. */
    public Long fromDate, toDate;

    /**
     * The upcoming filter's reload: the match search narrowed by league and a date range (epoch
     * seconds, null = open) and the text. The range is kept for the following pages.
     */
    public final void loadMatches(long sportId, int page, boolean isLoadMore, boolean isRefresh, double selectedOdd, Long fromDate, Long toDate, Long leagueId, String filterText) {
        // The range is saved before the request starts, so the fields hold it by the time any
        // callback reads them.
        this.fromDate = fromDate;
        this.toDate = toDate;
        // The league id is passed as the first filter; the second and third filters are always
        // null on this path.
        loadCydaLio(sportId, page, isLoadMore, isRefresh, selectedOdd, leagueId, null, null, filterText);
    }

    /**
     * Loads the next page of matches for a time frame. A refresh or first page marks loading and
     * resets paging first, so the guard below sees the fresh paging state.
     */
    public final void loadMatches(long sportId, boolean isLoadMore, boolean isRefresh, long timeFrame, double selectedOdd) {
        if (isRefresh || !isLoadMore) {
            Boolean bool = Boolean.TRUE;
            this.isLoading.setValue(bool);
            resetPaging();
        }
        // No request is made for sport -1, while a load is already in progress, or once the last
        // page is reached.
        if (sportId != -1L && !this.isLoadingMore && !this.isLastPage) {
            // A time frame of 0 stops here. A reload has already set `isLoading` and reset paging
            // by this point.
            if (timeFrame == 0L) {
                return;
            }
            // Setting `isLastPage` before the request means another call made before the flag is
            // cleared is dropped by the guard above.
            this.isLastPage = true;
            OfferRepository offerRepository = this.apiService;
            Intrinsics.checkNotNull(offerRepository);
            String apiVersion = ApiVersionDetector.Companion.getApiVersion();
            Long valueOf = Long.valueOf(sportId);
            // Requests the page after the current one; a `pageIndex` of 2 asks for page 3.
            int nextPage = this.pageIndex + 1;
            Long valueOf2 = Long.valueOf(timeFrame);
            Double oddsParam;
            if (!Double.valueOf(selectedOdd).equals(Double.valueOf(0.0d))) {
                AppPreferences appPreferences = this.settingsRepository;
                Intrinsics.checkNotNull(appPreferences);
                if (!appPreferences.isMultipleLayoutSelected()) {
                    oddsParam = Double.valueOf(selectedOdd);
                } else {
                    oddsParam = null;
                }
            } else {
                oddsParam = null;
            }
            // The three null arguments leave those search parameters unset. The odds value follows
            // the same rule as in `loadPopularGames`.
            offerRepository.searchMatches(apiVersion, valueOf, nextPage, valueOf2, null, null, null, oddsParam).doOnSubscribe(new ViewModelCallback(this, isLoadMore, isRefresh, 1)).doOnTerminate(new ViewModelCallback(this, isLoadMore, isRefresh, 2)).flatMap(new MatchesMapper(this, sportId, 1), PairCombiner.TERTIARY).subscribeWith(new MatchesObserver(this, isLoadMore, isRefresh, 2));
        }
    }

    /** A new odds filter was chosen on the upcoming list: it is logged like logOddFilter. */
    public final void onStakeChanged(double selectedOdd) {
        logOddFilter(selectedOdd);
    }

    /**
     * Logs an "OddFilter" analytics event with the odds value as text under "selected_odd"; 1.5 is
     * sent as "1.5" and 2 as "2.0".
     */
    public final void logOddFilter(double selectedOdd) {
        Bundle bundle = new Bundle();
        bundle.putString("selected_odd", String.valueOf(selectedOdd));
        AnalyticsLogger analyticsLogger = this.analyticsTracker;
        Intrinsics.checkNotNull(analyticsLogger);
        analyticsLogger.logEventWithParams(bundle, "OddFilter");
    }
}
