/*
 * Drives a paged live-events screen: loadEvents fetches pages of live events for a sport,
 * rebuildEventList regroups the shared events list under competition-and-day headers and posts
 * displayedEvents, and fetchMarketsForEvents and loadEventMarkets request odds markets for events.
 * Two switches steer most branches: the session's liveMode flag and whether AppPreferences reports
 * the multiple layout. The same switches decide which socket rooms subscribeEventMarkets joins and
 * unsubscribeEventMarkets leaves. State shared across methods includes sportId, selectedMarket,
 * the main, alternate and live-main market lists and the events list. sportId should therefore be
 * stored by loadEvents before markets are queried or rooms are named, and the socket field must be
 * assigned before any subscribe call sends anything.
 */
package com.evtario.sportpesa.ui.live;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;

import app.ui.callbacks.DispatchingCallback;

import collections.ContinuationUtils;

import combiners.ResultCombiner;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.AvailableMarket;
import com.evtario.sportpesa.data.models.live.AvailableMarketLiveSelection;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.live.State;
import com.evtario.sportpesa.data.models.live.UnifiedLiveEvent;

import app.config.global.AppComponent;

import favorites.FavoritesRepository;

import app.common.format.DateFormats;
import app.common.format.Decimals;

import functions.SwitchFunction;

import rx.RxHelper;

import io.reactivex.rxjava3.core.Observable;
import io.socket.client.Socket;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import java.util.Collections;

import app.live.ListPairCombiner;
import app.live.LiveAndFavoritesSubscriber;
import app.live.LiveEventsObserver;
import app.live.LiveMarketUtils;
import app.live.LiveMarketsObserver;
import app.live.LiveSocketListener;
import app.live.MarketsSubscriber;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

import app.data.preferences.AppPreferences;

import io.reactivex.rxjava3.disposables.Disposable;

import app.garrobex.RefreshDispatchTask;
import app.garrobex.RefreshOnEventConsumer;

import app.cydalio.LiveOffersRepository;

import schedulers.RxSchedulers;

import app.live.MarketsSelection;
import app.live.MaxReachedState;

import app.live.MarketsSelection;

import session.SessionManager;
import session.SingleLiveEvent;

import app.data.preferences.AppPreferences;

import text.StringUtils3;

import app.tasks2.SwitchRunnable;

import text.Strings;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

/**
 * The paging flags, dataFetched, disposableHolder and disposables used below come from
 * BaseRecyclerViewModel.
 */
public final class LiveViewModel extends BaseRecyclerViewModel {
    /**
     * A single two-decimal formatter, shared by every instance, that formatSpecialValue uses to
     * build the suffixes of room names.
     */
    public static final DecimalFormat decimalFormat;

    /**
     * Holds one MaxReachedState, built in the constructor from the multi max games restriction and
     * the session's liveMode.
     */
    public final MutableLiveData marketConfig;
    public boolean initialized;
    public final SingleLiveEvent eventFlow;
    /**
     * Set once at construction from the country config's minutes-to-highlight value.
     */
    public final MutableLiveData highlightMinutes;
    public final MutableLiveData oddsFilter;
    public final MutableLiveData eventsLoading;
    /**
     * Receives a MarketsSelection only when loadMarkets finds cached markets; markets that have to
     * be fetched are handled by MarketsSubscriber instead.
     */
    public final MutableLiveData marketsSelection;
    /**
     * Copied from the country config at construction; it must be non-null or the constructor
     * throws.
     */
    public final String liveSocketService;
    public final LifecycleAwareLiveData liveEvents;
    public final OkHttpClient httpClient;
    public final Gson analyticsTracker;
    public final FavoritesRepository sportsConfig;
    /**
     * Supplies the country config, the live bet restrictions and the layout choice that switches
     * most branches in this class.
     */
    public final AppPreferences configManager;
    public final LiveOffersRepository liveRepository;

    /**
     * Position in displayedEvents where the upcoming separator was inserted, or -1 when no
     * NotStarted event was found.
     */
    public int nextNotStartedIndex;
    /**
     * -1 means no sport has been chosen yet, and loadEvents ignores a call carrying that value.
     */
    public long sportId;

    /**
     * Working list that rebuildEventList rewrites in place with headers added. As a
     * CopyOnWriteArrayList, its loops iterate a snapshot, so a concurrent change causes no
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList events;
    /**
     * The contents of events plus, in the single layout, the upcoming separator; this is the list
     * that gets posted.
     */
    public final CopyOnWriteArrayList displayedEvents;
    /**
     * Market used for queries and room names in the single layout only.
     */
    public LiveMarket selectedMarket;
    /**
     * Set to suppress the next market-change reload; cleared after each market change.
     */
    public boolean skipMarketReload;

    /**
     * While this is null, every subscribe and unsubscribe method returns without sending.
     */
    public Socket socket;
    public boolean socketConnected;
    public final AnalyticsLogger settings;

    /**
     * Cached market lists: loadMarkets reads mainMarkets in live mode and alternateMarkets
     * otherwise, while liveMainMarkets serves queries and rooms in live mode with the multiple
     * layout.
     */
    public List mainMarkets;
    public List alternateMarkets;
    public List liveMainMarkets;
    public List pendingEvents;
    public List pendingMarkets;

    /**
     * The four numbered listener variants, 0 to 3, each bound to this model.
     */
    public final LiveSocketListener onRetry;
    public final LiveSocketListener onFetchStart;
    public final LiveSocketListener onTick;
    public final LiveSocketListener onRefresh;

    /**
     * The socket handlers under the names LiveFragment registers them by: EVENT_UPDATE carries an
     * event's status (the event update parser), BUFFERED_MARKET_UPDATE one market's odds (the
     * market parser), as the rooms "event_status-ID" and "buffered-event-ID-..." say.
     */
    public final LiveSocketListener onEventUpdate, onMarketUpdate, onConnect, onDisconnect;

    /**
     * Scratch copy used only by onEventStatusChanged.
     */
    public final Vector tempEvents;


    /**
     * Creates the LiveData holders, resolves every dependency from the global AppComponent, and
     * seeds marketConfig, highlightMinutes and oddsFilter from stored configuration.
     * StringUtils.appComponent, the live socket service and the session's liveMode must all be
     * non-null, or a checkNotNull call throws during construction.
     */
    public LiveViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Stays 0 unless the live bet restrictions carry a multi max games value.
        int maxGames = 0;

        this.eventsLoading = new MutableLiveData();
        this.eventFlow = new SingleLiveEvent();
        this.highlightMinutes = new MutableLiveData();
        this.oddsFilter = new MutableLiveData();
        this.marketsSelection = new MutableLiveData();
        this.marketConfig = new MutableLiveData();
        this.liveEvents = new LifecycleAwareLiveData(lifecycleOwner);
        this.nextNotStartedIndex = -1;
        this.onRetry = new LiveSocketListener(this, 0);
        this.sportId = -1L;
        this.onFetchStart = new LiveSocketListener(this, 1);
        this.onTick = new LiveSocketListener(this, 2);
        this.onRefresh = new LiveSocketListener(this, 3);
        // The named handlers are aliases of the numbered listeners, not new objects: event update
        // is variant 1, market update variant 0, connect variant 2 and disconnect variant 3.
        this.onEventUpdate = onFetchStart;
        this.onMarketUpdate = onRetry;
        this.onConnect = onTick;
        this.onDisconnect = onRefresh;
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);

        Object service = appComponent.liveService.get();
        this.liveRepository = (LiveOffersRepository) appComponent.liveOffersRepository.get();
        this.sportsConfig = (FavoritesRepository) appComponent.favoritesRepository.get();
        this.configManager = (AppPreferences) appComponent.appPreferences.get();
        this.httpClient = (OkHttpClient) appComponent.httpClient.get();
        this.settings = (AnalyticsLogger) appComponent.analyticsLogger.get();
        this.analyticsTracker = (Gson) appComponent.jsonParser.get();
        this.events = new CopyOnWriteArrayList();
        this.displayedEvents = new CopyOnWriteArrayList();
        this.tempEvents = new Vector();
        this.mainMarkets = new ArrayList();
        this.alternateMarkets = new ArrayList();
        this.liveMainMarkets = new ArrayList();

        String liveService = configManager.getCountryConfig().getLive_socket_service();
        Intrinsics.checkNotNull(liveService);
        this.liveSocketService = liveService;
        LiveBetRestrictions restrictions = configManager.getLiveBetRestrictions();

        // Creates the process-wide SessionManager on first use; every method that reads liveMode
        // repeats this lazy step before reading it.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager session = SessionManager.instance;
        Boolean isLiveMode = null;

        if (session != null) {
            isLiveMode = session.liveMode;
        }
        Intrinsics.checkNotNull(isLiveMode);
        boolean liveMode = isLiveMode;

        if (restrictions != null) {
            Integer multiMaxGames = restrictions.getMultiMaxGames();
            if (multiMaxGames != null) {
                maxGames = multiMaxGames;
            }
        }

        // For example, restrictions with multiMaxGames 10 in live mode give MaxReachedState(10,
        // true); with no restrictions the first argument is 0.
        marketConfig.setValue(new MaxReachedState(maxGames, liveMode));
        highlightMinutes.setValue(configManager.getCountryConfig().getMinutes_to_highlight_live_timer());
        BigDecimal divisor = Decimals.ZERO;
        // oddsFilter gets a value only when the country config carries a filter; otherwise it
        // keeps no value at all.
        if (StringUtils.isPresent(configManager.getCountryConfig().getOdds_filter())) {
            AppConfigResponse countryConfig = configManager.getCountryConfig();
            oddsFilter.setValue(countryConfig.getOdds_filter());
        }
    }

    // Builds empty live markets (names of selections only) from the available markets.
    public static final ArrayList toLiveMarkets(LiveViewModel model, List availableMarkets) {
        // Result order follows availableMarkets; when isPresent rejects the input, the empty list
        // is returned.
        ArrayList liveMarkets = new ArrayList<>();
        BigDecimal divisor = Decimals.ZERO;
        if (StringUtils.isPresent(availableMarkets)) {
            for (AvailableMarket market : (List<AvailableMarket>) availableMarkets) {
                // The int id is widened to long for LiveMarket, and a null special value throws
                // here instead of yielding a market.
                Long marketId = (long) market.getId();
                Integer inColumn = market.getInColumn();
                String specialValue = market.getSpecialValue();
                Intrinsics.checkNotNull(specialValue);
                String name = market.getName();
                int sequence = market.getSequence();
                LiveMarket liveMarket = new LiveMarket(marketId, inColumn, specialValue, name, sequence);
                CopyOnWriteArrayList<LiveSelection> selections = new CopyOnWriteArrayList<>();
                BigDecimal zero = Decimals.ZERO;
                if (StringUtils.isPresent(market.getSelections())) {
                    List<AvailableMarketLiveSelection> availableSelections = market.getSelections();
                    Intrinsics.checkNotNull(availableSelections);
                    for (AvailableMarketLiveSelection availableSelection : availableSelections) {
                        // Only the name is copied, so each selection starts without odds.
                        LiveSelection selection = new LiveSelection();
                        selection.setName(availableSelection.getName());
                        selections.add(selection);
                    }
                    // When a market has no available selections, the new LiveMarket keeps the
                    // selections it was constructed with.
                    liveMarket.setSelections(selections);
                }
                liveMarkets.add(liveMarket);
            }
        }
        return liveMarkets;
    }

    // Copies the markets of the matching unified events onto the live events.
    public static final void attachMarkets(LiveViewModel model, List unifiedEvents, List liveEvents) {
        // Each live event gathers markets from every unified event with the same id. An event with
        // a null id or no match keeps its current markets, because setMarkets runs only after a
        // match.
        for (LiveEvent event : (List<LiveEvent>) liveEvents) {
            ArrayList<LiveMarket> eventMarkets = new ArrayList<>();
            for (UnifiedLiveEvent unifiedEvent : (List<UnifiedLiveEvent>) unifiedEvents) {
                Long eventId = event.getId();
                long unifiedEventId = unifiedEvent.getEventId();
                if (eventId == null || eventId.longValue() != unifiedEventId) {
                    continue;
                }
                List<LiveMarket> markets = unifiedEvent.getMarkets();
                Intrinsics.checkNotNull(markets);
                // addAll accumulates, so if two unified events share an id, the second setMarkets
                // call carries both sets.
                eventMarkets.addAll((Collection) markets);
                // In the multiple layout the gathered markets go through
                // LiveMarketUtils.mergeMarkets with the sport id and two lists: liveMainMarkets
                // and mainMarkets in live mode, or alternateMarkets for both otherwise.
                if (model.configManager.isMultipleLayoutSelected()) {
                    if (SessionManager.instance == null) {
                        synchronized (SessionManager.class) {
                            SessionManager.instance = new SessionManager();
                        }
                    }
                    SessionManager session = SessionManager.instance;
                    Intrinsics.checkNotNull(session);
                    List primaryMarkets;
                    List secondaryMarkets;
                    if (session.liveMode) {
                        primaryMarkets = model.liveMainMarkets;
                        secondaryMarkets = model.mainMarkets;
                    } else {
                        primaryMarkets = model.alternateMarkets;
                        secondaryMarkets = primaryMarkets;
                    }
                    ArrayList marketList = LiveMarketUtils.firstGroupIds;
                    event.setMarkets(LiveMarketUtils.mergeMarkets(model.sportId, eventMarkets, primaryMarkets, secondaryMarkets));
                    continue;
                }
                event.setMarkets(eventMarkets);
            }
        }
    }

    public final void loadEventsByOdds(double odds) {
        // Fetches the sports and pairs each result with the inner Observable from SwitchFunction
        // variant 8 through ListPairCombiner.checkFirst. LiveMarketsObserver then handles each
        // pair along with the odds value.
        liveRepository
            .fetchSports()
            .flatMap(new SwitchFunction(this, 8), ListPairCombiner.checkFirst)
            .subscribeWith(new LiveMarketsObserver(this, odds, 0));
    }

    /**
     * Uses the cached list for the current mode when it has entries and publishes it through
     * setValue, which LiveData allows only on the main thread. An empty cache starts
     * fetchLiveAvailableMarkets instead, and its result goes to MarketsSubscriber for this
     * sportId.
     */
    public final void loadMarkets(long sportId) {
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager session = SessionManager.instance;
        Intrinsics.checkNotNull(session);
        List markets = session.liveMode ? mainMarkets : alternateMarkets;
        BigDecimal divisor = Decimals.ZERO;
        if (StringUtils.isPresent(markets)) {
            MutableLiveData selectionLive = marketsSelection;
            Intrinsics.checkNotNullParameter(markets, "liveMarkets");
            MarketsSelection selection = new MarketsSelection();
            selection.markets = markets;
            selection.sportId = sportId;
            selectionLive.setValue(selection);
        } else {
            liveRepository
                .fetchLiveAvailableMarkets(sportId, Boolean.TRUE)
                .subscribeWith(new MarketsSubscriber(this, sportId, 0));
        }
    }

    /**
     * Builds two query strings and passes them, with the current sportId, to fetchMarkets. Event
     * ids 101 and 102 give "101,102", and the market string holds one id#specialValue#sequence
     * entry per market, such as "52#2.5#1,18#0.0#0".
     */
    public final Observable fetchMarketsForEvents(List<LiveEvent> events) {
        StringBuilder eventIds = new StringBuilder();
        eventIds.append("");
        StringBuilder marketSpecValSeq = new StringBuilder();
        marketSpecValSeq.append("");
        int eventCount = events.size();
        for (int eventType = 0; eventType < eventCount; eventType++) {
            Long eventId = events.get(eventType).getId();
            // Ids equal to 0 are left out of the query.
            if (eventId == null || eventId.longValue() != 0L) {
                BigDecimal zero = Decimals.ZERO;
                // A comma is added only once the builder already holds text, so the string never
                // starts with a comma.
                eventIds
                    .append(StringUtils.hasText(eventIds.toString()) ? "," : "")
                    .append(events.get(eventType).getId());
            }
        }

        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager session = SessionManager.instance;
        Intrinsics.checkNotNull(session);
        // Live mode with the multiple layout sends liveMainMarkets, but only when that list is
        // present. The multiple layout outside live mode sends mainMarkets, and the single layout
        // sends only selectedMarket. With neither layout branch taken and no selected market, the
        // market string stays empty.
        if (session.liveMode && configManager.isMultipleLayoutSelected()) {
            BigDecimal zero = Decimals.ZERO;
            if (StringUtils.isPresent(liveMainMarkets)) {
                int marketCount = liveMainMarkets.size();
                for (int marketType2 = 0; marketType2 < marketCount; marketType2++) {
                    LiveMarket market = (LiveMarket) liveMainMarkets.get(marketType2);
                    String marketId = "" + market.getId();

                    // The special value goes through StringBuilder.append(double), so 2 becomes
                    // "2.0", unlike the two-decimal form that formatSpecialValue gives room names.
                    marketSpecValSeq
                        .append(StringUtils.hasText(marketSpecValSeq.toString()) ? "," : "")
                        .append(marketId)
                        .append("#")
                        .append(market.getSpecialValueAsDouble())
                        .append("#")
                        .append(market.getSequence());
                }
            }
        } else if (configManager.isMultipleLayoutSelected()) {
            int marketCount2 = mainMarkets.size();

            for (int marketType3 = 0; marketType3 < marketCount2; marketType3++) {
                LiveMarket market = (LiveMarket) mainMarkets.get(marketType3);
                String marketId = "" + market.getId();

                marketSpecValSeq
                    .append(StringUtils.hasText(marketSpecValSeq.toString()) ? "," : "")
                    .append(marketId)
                    .append("#")
                    .append(market.getSpecialValueAsDouble())
                    .append("#")
                    .append(market.getSequence());
            }
        } else if (selectedMarket != null) {
            marketSpecValSeq
                .append(selectedMarket.getId())
                .append("#")
                .append(selectedMarket.getSpecialValueAsDouble())
                .append("#")
                .append(selectedMarket.getSequence());
        }
        BigDecimal divisor = Decimals.ZERO;
        // When no event id was added, no request is made and an Observable of one empty list is
        // returned.
        return (StringUtils.hasText(eventIds.toString()) ? liveRepository.fetchMarkets(eventIds.toString(), marketSpecValSeq.toString(), String.valueOf(sportId)) : Observable.just(Collections.EMPTY_LIST));
    }

    /**
     * Builds the suffix that ends a buffered-event room name: a dash followed by a two-decimal
     * number from decimalFormat.
     */
    public final StringBuilder formatSpecialValue(LiveMarket market) {
        Exception specVal = null;
        StringBuilder specValBuilder = new StringBuilder();
        specValBuilder.append("-");
        try {
            double specialValue = market.getSpecialValueAsDouble();

            // For sport 4 the special value is used, or the market's sequence when the special
            // value is 0: special 2.5 gives "-2.50", and special 0 with sequence 3 gives "-3.00".
            if (sportId == 4L) {
                if (specialValue == 0.0) {
                    specValBuilder.append(decimalFormat.format(market.getSequence()));
                } else {
                    specValBuilder.append(decimalFormat.format(specialValue));
                }
                return specValBuilder;
            }
            BigDecimal divisor = Decimals.ZERO;

            // Other sports prefer the handicap text parsed as a double, so "1.5" gives "-1.50".
            // Without a handicap a positive special value is used, and zero or a negative value
            // falls back to "-0.00".
            if (StringUtils.hasText(market.getHandicap())) {
                specValBuilder.append(decimalFormat.format(Double.parseDouble(market.getHandicap())));
            } else if (specialValue > 0.0) {
                specValBuilder.append(decimalFormat.format(specialValue));
            } else {
                specValBuilder.append("0.00");
            }
            return specValBuilder;
        } catch (NumberFormatException e) {
            specVal = e;
        }throw new RuntimeException(specVal);
    }

    /**
     * Loads the next page of up to 15 live events for sportId and stores sportId for later market
     * queries and room names. A fresh load (onResume false) or a reset clears paging and
     * nextNotStartedIndex first.
     */
    public final void loadEvents(long sportId, boolean onResume, boolean reset, double marketType) {
        if (sportId == -1L) return;
        this.sportId = sportId;
        if (!onResume || reset) {
            nextNotStartedIndex = -1;
            resetPaging();
        }
        // Runs only when no load is in progress and isLastPage is clear. Setting isLastPage at
        // once makes this guard turn away further calls for as long as it stays set.
        if (!isLoadingMore && !isLastPage) {
            isLastPage = true;
            dataFetched.setValue(Boolean.FALSE);

            // The request runs on the io scheduler. The market type is sent only when it is
            // nonzero and the single layout is active, so 52 is sent as 52.0; otherwise null is
            // sent. The subscribe and terminate hooks receive onResume and reset, and
            // DispatchingCallback variant 5 supplies the inner Observable. ResultCombiner(2)
            // combines its items with each page before LiveAndFavoritesSubscriber handles them.
            Disposable disposable = (Disposable) RxHelper.track(liveRepository
                .api
                .getEvents(sportId,
                    pageIndex,
                    15,
                    !Double.valueOf(marketType).equals(0.0) ? !configManager.isMultipleLayoutSelected() ? marketType : null : null,
                    "live")
                .subscribeOn(RxSchedulers.io),
                    "api\n            .getEven\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new RefreshOnEventConsumer(this, onResume, reset, 5))
                .doOnTerminate(new RefreshDispatchTask(this, onResume, reset, 5))
                .flatMap(new DispatchingCallback(this, 5), new ResultCombiner(2))
                .subscribeWith(new LiveAndFavoritesSubscriber(this, onResume, reset, sportId));

            // Kept in disposableHolder alongside the model's other subscriptions.
            disposableHolder.add(disposable);
        }
    }

    /**
     * Wraps the single event in a one-element list, so its market query follows the same layout
     * and mode rules as fetchMarketsForEvents. LiveEventsObserver receives the result together
     * with the index, the status and the updateMarkets flag.
     */
    public final void loadEventMarkets(String eventStatus, int index, LiveEvent item, boolean updateMarkets) {
        Disposable disposable = (Disposable) fetchMarketsForEvents(ContinuationUtils.wrapInList(item))
            .subscribeWith(new LiveEventsObserver(this, updateMarkets, index, eventStatus, item));

        this.disposableHolder.add(disposable);
    }


    /**
     * Regroups the list after an event's status changes and posts dataFetched with postValue,
     * which is allowed from any thread. An empty events list posts true and skips regrouping.
     */
    public final void onEventStatusChanged(String eventStatus, int index, LiveEvent item) {
        CopyOnWriteArrayList spId = events;

        if (spId != null) {
            if (!spId.isEmpty()) {
                // The events are copied into tempEvents and back, which leaves the same elements
                // in the same order, before the rebuild runs.
                tempEvents.clear();
                tempEvents.addAll((Collection)spId);
                spId.clear();
                spId.addAll((Collection)tempEvents);
                rebuildEventList();
                // Suspended, Ended and Finished, and also Cancelled when index is not -1, schedule
                // SwitchRunnable variant 4 with the item on the main looper 10000 ms (ten seconds)
                // later. Every other status, including Cancelled with index -1, only posts false.
                if (!Intrinsics.areEqual(eventStatus, "Suspended") && !Intrinsics.areEqual(eventStatus, "Ended") && !Intrinsics.areEqual(eventStatus, "Finished") && (!Intrinsics.areEqual(eventStatus, "Cancelled") || index == -1)) {
                    this.dataFetched.postValue(Boolean.FALSE);
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    Runnable runnable = new SwitchRunnable(4, this, item);
                    handler.postDelayed(runnable, 10000L);
                    dataFetched.postValue(Boolean.FALSE);
                }
            } else {
                dataFetched.postValue(Boolean.TRUE);
            }
        }
    }


    /**
     * Linear search of events, headers included, that compares unboxed ids and returns the first
     * match or -1. Positions refer to the grouped list; in displayedEvents, items after the
     * upcoming separator sit one place later.
     */
    public final int indexOfEvent(long eventId) {
        CopyOnWriteArrayList eventGrp = events;
        Intrinsics.checkNotNull(eventGrp);
        int eventSize = eventGrp.size();

        for (int event = 0; event < eventSize; event++) {
            Intrinsics.checkNotNull(eventGrp);
            Long itemId = ((LiveEvent) eventGrp.get(event)).getId();
            if (itemId != null) {
                if (eventId == itemId) return event;
            }
        }

        return -1;
    }

    /**
     * Regroups events in place under one header per run of events that share a competition and a
     * start day, then copies the result to displayedEvents and posts it. Separator items are never
     * carried over, so headers from an earlier rebuild are dropped and built again, and the method
     * can run repeatedly.
     */
    public final void rebuildEventList() {
        CopyOnWriteArrayList tmpEvents = events;

        // Keyed by competitionId_groupStart in insertion order, so groups keep the order they were
        // first seen in, and a competition that reappears later gets its own group and header.
        LinkedHashMap splitGrouped = new LinkedHashMap();
        // Headers in creation order; the output loop pairs the n-th non-empty group with the n-th
        // header.
        ArrayList splitIndex = new ArrayList();

        // Groups the events by competition and match date, one header per group.
        grouping:
        {
            if (tmpEvents != null && !tmpEvents.isEmpty()) {
                long competitionKey = -1L;
                String currentDate = "";
                int groupStart = 0;
                int position = 0;
                for (LiveEvent item : (CopyOnWriteArrayList<LiveEvent>) tmpEvents) {
                    sameGroup:
                    {
                        if (!item.isSeparatorItem() && !item.isUpcomingSeparator()) {
                            if (item.getStartDateField() == null) {
                                // An event without a start date abandons grouping. events is left
                                // as it was, because it is cleared only after the loop, and the
                                // display step below still runs.
                                break grouping;
                            }
                            String matchDate = DateFormats.dayMonthYearFormat.format(item.getStartDateField());
                            Long competitionId = item.getCompetitionId();
                            // An event joins the current group only if both its competition id and
                            // its formatted day match. Any other event opens a new group, and its
                            // competition id must then be non-null or checkNotNull throws.
                            if (competitionId != null && competitionKey == competitionId.longValue()) {
                                Long sameCompetitionId = item.getCompetitionId();
                                if (sameCompetitionId == null || competitionKey != sameCompetitionId.longValue()
                                        || Intrinsics.areEqual(currentDate, matchDate)) {
                                    break sameGroup;
                                }
                            }
                            Long newCompetitionId = item.getCompetitionId();
                            Intrinsics.checkNotNull(newCompetitionId);
                            competitionKey = newCompetitionId;
                            Intrinsics.checkNotNullExpressionValue(matchDate, "matchDate");
                            String competitionName = item.getCompetitionName();
                            String countryName = item.getCountryName();
                            Sport sport = item.getSport();
                            String kickoffTimeUTC = item.getKickoffTimeUTC();
                            splitIndex.add(new LiveEvent(competitionKey, competitionName, countryName, 0, sport, kickoffTimeUTC));
                            groupStart = position;
                            currentDate = matchDate;
                        }
                    }
                    // Worked example: A and B in competition 7 on one day, C in competition 9 and
                    // D in competition 7 on that same day give the keys 7_0 [A, B], 9_2 [C] and
                    // 7_3 [D]. The final list reads H7 A B H9 C H7 D.
                    List leagueEvents = (List) splitGrouped.get(competitionKey + "_" + groupStart);
                    BigDecimal zero = Decimals.ZERO;
                    if (!StringUtils.isPresent(leagueEvents)) {
                        leagueEvents = new ArrayList();
                    }
                    // Separator items are looked up under the current key but not added, so one
                    // that comes before any event leaves an empty -1_0 entry, which the output
                    // loop skips.
                    if (!item.isSeparatorItem() && !item.isUpcomingSeparator()) {
                        Intrinsics.checkNotNull(leagueEvents);
                        leagueEvents.add(item);
                    }
                    splitGrouped.put(competitionKey + "_" + groupStart, leagueEvents);
                    position++;
                }

                // events is cleared only after the whole walk, so from here on the map and the
                // header list alone describe its contents.
                tmpEvents.clear();
                int headerIndex = 0;
                for (Map.Entry entry : (Set<Map.Entry>) splitGrouped.entrySet()) {
                    List leagueEvents = (List) entry.getValue();
                    if (headerIndex < splitIndex.size()) {
                        LiveEvent header = (LiveEvent) splitIndex.get(headerIndex);
                        BigDecimal zero = Decimals.ZERO;
                        if (StringUtils.isPresent(leagueEvents)) {
                            Intrinsics.checkNotNull(leagueEvents);
                            // A group made of a single event whose status is UNAVAILABLE, in any
                            // letter case, marks its header UNAVAILABLE too.
                            if (leagueEvents.size() == 1 && StringUtils.hasText(((LiveEvent) leagueEvents.get(0)).getStatus())
                                    && StringUtils3.equalsIgnoreCase(((LiveEvent) leagueEvents.get(0)).getStatus(), "UNAVAILABLE", true)) {
                                header.setStatus("UNAVAILABLE");
                            }
                            if (!((LiveEvent) leagueEvents.get(0)).isUpcomingSeparator()) {
                                tmpEvents.add(header);
                                tmpEvents.addAll((Collection) leagueEvents);
                                // headerIndex advances only when a group is emitted, which keeps
                                // headers aligned with groups when empty entries are skipped.
                                headerIndex++;
                                continue;
                            }
                            tmpEvents.addAll((Collection) leagueEvents);
                        }
                    }
                }
            }
        }
        // Only the single layout gets an upcoming separator; in the multiple layout
        // displayedEvents is a plain copy of events.
        boolean multipleLayout = configManager.isMultipleLayoutSelected();
        CopyOnWriteArrayList shownEvents = displayedEvents;
        if (!multipleLayout) {
            if (tmpEvents != null && !tmpEvents.isEmpty()) {
                int matchTime = 0;
                int matchDate = tmpEvents.size();
                // Recomputed on every rebuild, so an index from an earlier list never carries
                // over.
                nextNotStartedIndex = -1;

                for (int listSize = 0; listSize < matchDate; listSize++) {
                    LiveEvent event = (LiveEvent) tmpEvents.get(listSize);
                    String status = event != null ? event.getStatus() : null;
                    // Only the first "NotStarted" event is used. If a header sits just above it,
                    // the upcoming separator goes above that header. If no event qualifies,
                    // nextNotStartedIndex stays -1.
                    if (status != null && Intrinsics.areEqual(event.getStatus(), "NotStarted")) {
                        // Example: with H7 A B H9 C and C as the first NotStarted event, C sits at
                        // 4 and the H9 header above it is a separator item. The index becomes 3,
                        // and the display reads H7 A B SEP H9 C.
                        if ((listSize > 0) && ((LiveEvent) tmpEvents.get(listSize - 1)).isSeparatorItem()) {
                            matchTime = listSize - 1;
                        } else {
                            matchTime = listSize;
                        }

                        nextNotStartedIndex = matchTime;
                        break;
                    }
                }

                // The separator goes only into displayedEvents; events itself never holds it.
                shownEvents.clear();
                shownEvents.addAll((Collection) tmpEvents);
                if (nextNotStartedIndex != -1 && nextNotStartedIndex < tmpEvents.size()) {
                    // The separator copies its competition id, its country and its state from the
                    // element at the index, which is the header when one sat above the event. Its
                    // name is that element's competition name with " Upcoming Separator "
                    // appended.
                    Long competitionId = ((LiveEvent) tmpEvents.get(nextNotStartedIndex)).getCompetitionId();
                    Intrinsics.checkNotNull(competitionId);
                    long competitionKey = competitionId.longValue();
                    String separatorName = Strings.concat(
                        ((LiveEvent) tmpEvents.get(nextNotStartedIndex)).getCompetitionName(), " Upcoming Separator ");
                    String competitionName = ((LiveEvent) tmpEvents.get(nextNotStartedIndex)).getCountryName();
                    State countryName = ((LiveEvent) tmpEvents.get(nextNotStartedIndex)).getState();
                    LiveEvent upcomingSep = new LiveEvent(competitionKey, separatorName, competitionName, 0, true, countryName);
                    shownEvents.add(nextNotStartedIndex, upcomingSep);
                }
            }
        } else {
            shownEvents.clear();
            Intrinsics.checkNotNull(tmpEvents);
            shownEvents.addAll((Collection) tmpEvents);
        }

        // postValue lets the rebuild run off the main thread; observers receive displayedEvents
        // itself rather than a copy.
        disposables.postValue(shownEvents);
    }

    /**
     * Joins the sport room that Strings.prefixedId builds from the current sportId.
     * unsubscribeSport needs the same sportId to leave that same room.
     */
    public final void subscribeSport() {
        if (socket != null) {
            Socket socketTwo = socket;
            Intrinsics.checkNotNull(socketTwo);
            socketTwo.emit("subscribe", Strings.prefixedId(sportId, "sport-"));
        }
    }

    /**
     * Joins a status room for each non-separator event and buffered market rooms for events that
     * have markets. In the single layout that means selectedMarket's room only; in the multiple
     * layout it means one room per market in the chosen list. For example, event 101 and market 52
     * with special value 2.5 on sport 4 give buffered-event-101-52-2.50.
     */
    public final void subscribeEventMarkets() {
        if (socket != null) {
            CopyOnWriteArrayList bettingManagement = events;
            Intrinsics.checkNotNull(bettingManagement);

            for (LiveEvent subCache : (CopyOnWriteArrayList<LiveEvent>) bettingManagement) {
                // Header separator items get no rooms.
                if (!subCache.isSeparatorItem()) {
                    if (!subCache.isUpcomingSeparator()) {
                        BigDecimal zero = Decimals.ZERO;
                        if (StringUtils.isPresent(subCache.getMarkets())) {
                            // In the single layout an event that has markets still gets no market
                            // room while no market is selected.
                            if (!configManager.isMultipleLayoutSelected()) {
                                if (selectedMarket != null) {
                                    Socket bettingAsia = socket;
                                    Intrinsics.checkNotNull(bettingAsia);
                                    Long subList = subCache.getId();
                                    Long temporaryBanker = selectedMarket.getId();
                                    StringBuilder subscriber = formatSpecialValue(selectedMarket);
                                    bettingAsia.emit("subscribe", "buffered-event-" + subList + "-" + temporaryBanker + subscriber);
                                }
                            } else {
                                if (SessionManager.instance == null) {
                                    synchronized (SessionManager.class) {
                                        SessionManager.instance = new SessionManager();
                                    }
                                }
                                SessionManager wager = SessionManager.instance;
                                Intrinsics.checkNotNull(wager);
                                List badSportMarketList;

                                // In live mode sports 1, 4, 5 and 10 use liveMainMarkets and every
                                // other sport uses alternateMarkets; outside live mode
                                // alternateMarkets is used. The event's own markets are only
                                // checked for presence, not iterated.
                                if (wager.liveMode) {
                                    if (sportId == 1L || sportId == 4L || sportId == 5L || sportId == 10L) {
                                        badSportMarketList = liveMainMarkets;
                                    } else {
                                        badSportMarketList = alternateMarkets;
                                    }
                                } else {
                                    badSportMarketList = alternateMarkets;
                                }

                                for (LiveMarket market : (List<LiveMarket>) badSportMarketList) {
                                    Socket socketThree = this.socket;
                                    Intrinsics.checkNotNull(socketThree);
                                    Long eventId = subCache.getId();
                                    Long marketId = market.getId();
                                    StringBuilder specialValue = formatSpecialValue(market);
                                    socketThree.emit("subscribe", "buffered-event-" + eventId + "-" + marketId + specialValue);
                                }
                            }
                        }
                    }

                    Socket statusSocket = socket;
                    Intrinsics.checkNotNull(statusSocket);
                    // The status room is joined whether or not the event has markets.
                    statusSocket.emit("subscribe", "event_status-" + subCache.getId());
                }
            }
        }
    }

    /**
     * Leaves the sport room for the current sportId; without a socket nothing is sent.
     */
    public final void unsubscribeSport() {
        if (socket != null) {
            Socket socketTwo = socket;
            Intrinsics.checkNotNull(socketTwo);
            socketTwo.emit("unsubscribe", Strings.prefixedId(sportId, "sport-"));
        }
    }

    /**
     * Leaves rooms by walking each event's own markets rather than the configured lists, and
     * builds the market part of each name from getType rather than getId.
     */
    public final void unsubscribeEventMarkets() {
        if (socket != null) {
            CopyOnWriteArrayList bettingManagement = events;
            Intrinsics.checkNotNull(bettingManagement);

            for (LiveEvent subCache : (CopyOnWriteArrayList<LiveEvent>) bettingManagement) {
                if (subCache.isSeparatorItem() || subCache.isUpcomingSeparator()) {
                    continue;
                }

                BigDecimal zero = Decimals.ZERO;
                if (StringUtils.isPresent(subCache.getMarkets())) {
                    ArrayList<LiveMarket> subscribers = subCache.getMarkets();
                    Intrinsics.checkNotNull(subscribers);

                    for (LiveMarket market : subscribers) {
                        // In the single layout only markets whose type equals selectedMarket's id
                        // are left, with the suffix taken from selectedMarket. In the multiple
                        // layout every market of the event is left, each with its own suffix.
                        if (!configManager.isMultipleLayoutSelected()) {
                            LiveMarket current = selectedMarket;
                            if (current == null || !Intrinsics.areEqual(current.getId(), market.getType())) {
                                continue;
                            }

                            Socket bettingAsia = this.socket;
                            Intrinsics.checkNotNull(bettingAsia);
                            Long originalSizeField = subCache.getId();
                            Long pendingSizeField = market.getType();
                            StringBuilder temporaryBanker = formatSpecialValue(selectedMarket);
                            bettingAsia.emit("unsubscribe", "buffered-event-" + originalSizeField + "-" + pendingSizeField + temporaryBanker);
                            continue;
                        }

                        Socket bettingAsia = this.socket;
                        Intrinsics.checkNotNull(bettingAsia);
                        Long originalSizeField = subCache.getId();
                        Long pendingSizeField = market.getType();
                        StringBuilder temporaryBanker = formatSpecialValue(market);
                        bettingAsia.emit("unsubscribe", "buffered-event-" + originalSizeField + "-" + pendingSizeField + temporaryBanker);
                    }
                }

                // The status room is left for each non-separator event, whether or not it had
                // markets.
                Socket statusSocket = socket;
                Intrinsics.checkNotNull(statusSocket);
                statusSocket.emit("unsubscribe", "event_status-" + subCache.getId());
            }
        }
    }

    static {
        // The separators are fixed to US symbols, so channel names always use a dot decimal
        // separator. The instance is shared and not thread-safe, so concurrent callers must not
        // use it.
        decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    }
}
