/*
 * RxJava observer that delivers one request's results to the live view model (kind 0) or the
 * favorites view model (kind 1), chosen by the constructor used. For live, onNext gets a Pair of a
 * LiveEventsResponse and a market list, merges the page into the view model's event list, orders
 * it, attaches markets, posts a market selection and then calls subscribeSport and
 * subscribeEventMarkets. For favorites, it posts a favorites state and the matches. onComplete and
 * onError switch progress off or pass the error on.
 */
package app.live;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import app.common.format.Decimals;
import app.data.preferences.AppPreferences;
import app.favorites.FavoritesState;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveEventsResponse;
import com.evtario.sportpesa.ui.favorites.FavoritesViewModel;
import com.evtario.sportpesa.ui.live.LiveViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

import app.live.MarketsSelection;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveAndFavoritesSubscriber
extends DisposableObserver<Object> {
    /**
     * 0 for the live path, 1 for favorites; set only by the constructors, and every callback
     * branches on it.
     */
    public final int kind;
    /**
     * For live, an empty page with refresh true marks the last page and with refresh false posts
     * an empty result; together with replace it decides whether earlier events are kept.
     */
    public final boolean refresh;
    public final boolean replace;
    public final long sportId;
    public final BaseRecyclerViewModel viewModel;

    /**
     * Favorites constructor: refresh and replace are both fixed to true, so the favorites state
     * search below runs on every page.
     */
    public LiveAndFavoritesSubscriber(FavoritesViewModel favoritesViewModel, long l) {
        this.kind = 1;
        this.viewModel = favoritesViewModel;
        this.refresh = true;
        this.replace = true;
        this.sportId = l;
    }

    public LiveAndFavoritesSubscriber(LiveViewModel liveViewModel, boolean bl, boolean bl2, long l) {
        this.kind = 0;
        this.viewModel = liveViewModel;
        this.refresh = bl;
        this.replace = bl2;
        this.sportId = l;
    }

    @Override
    public final void onComplete() {
        boolean bl = this.refresh;
        BaseRecyclerViewModel baseRecyclerViewModel = this.viewModel;
        // The two paths pass different flags to postProgress: favorites sends false then refresh,
        // live sends refresh then replace, each after a leading false.
        if (this.kind != 0) {
            ((FavoritesViewModel)baseRecyclerViewModel).postProgress(false, false, bl);
            return;
        }
        DecimalFormat decimalFormat = LiveViewModel.decimalFormat;
        ((LiveViewModel)baseRecyclerViewModel).postProgress(false, bl, this.replace);
    }

    @Override
    public final void onError(Throwable throwable) {
        BaseRecyclerViewModel baseRecyclerViewModel = this.viewModel;
        int n = this.kind;
        Intrinsics.checkNotNullParameter(throwable, "e");
        if (n != 0) {
            ((FavoritesViewModel)baseRecyclerViewModel).handleError(throwable);
            return;
        }
        DecimalFormat decimalFormat = LiveViewModel.decimalFormat;
        LiveViewModel liveViewModel = (LiveViewModel)baseRecyclerViewModel;
        // For live, progress is switched off before the error is handled, so the loading state is
        // cleared even when the request fails.
        liveViewModel.postProgress(false, this.refresh, this.replace);
        liveViewModel.handleError(throwable);
    }

    @Override
    public final void onNext(Object object) {
        if (this.kind == 0) {
            Pair pair = (Pair)object;
            Intrinsics.checkNotNullParameter(pair, "pair");
            List<LiveEvent> events = ((LiveEventsResponse)pair.first).getEvents();
            DecimalFormat decimalFormat = LiveViewModel.decimalFormat;
            LiveViewModel liveViewModel = (LiveViewModel)this.viewModel;
            liveViewModel.isLoadingMore = false;
            // The paging offset moves by 15 for each delivered page, empty or not; starting at 0,
            // three pages take it to 15, 30 and 45.
            liveViewModel.pageIndex += 15;
            Intrinsics.checkNotNull(events);
            boolean empty = events.isEmpty();
            boolean bl = this.refresh;
            // An empty page with refresh true flags the end of paging; with refresh false the
            // else-if below posts an empty result instead.
            if (empty && bl) {
                liveViewModel.isLastPage = true;
            }
            boolean empty2 = events.isEmpty();
            MutableLiveData dataFetched = liveViewModel.dataFetched;
            if (!empty2) {
                dataFetched.postValue(Boolean.FALSE);
                CopyOnWriteArrayList liveEvents = liveViewModel.events;
                // Earlier events stay only when refresh is true and replace is false, i.e. when a
                // further page is appended; any other pair clears the list first.
                if (this.replace || !bl) {
                    Intrinsics.checkNotNull(liveEvents);
                    liveEvents.clear();
                }
                Vector receivedEvents = liveViewModel.tempEvents;
                receivedEvents.clear();
                receivedEvents.addAll((Collection)events);
                Intrinsics.checkNotNull(liveEvents);
                liveEvents.addAll(receivedEvents);
                // Events already running come first, followed by those not started yet
                CopyOnWriteArrayList startedEvents = new CopyOnWriteArrayList<>();
                CopyOnWriteArrayList notStartedEvents = new CopyOnWriteArrayList<>();
                int size = liveEvents.size();
                for (int i = 0; i < size; i++) {
                    LiveEvent event = (LiveEvent)liveEvents.get(i);
                    // Separator and upcoming-separator items are dropped from the rebuilt list,
                    // and an event with a null status counts as started. E.g. [A NotStarted, B
                    // other status, C null status] becomes [B, C, A].
                    if (!event.isSeparatorItem() && !event.isUpcomingSeparator()) {
                        if (event.getStatus() != null && Intrinsics.areEqual(event.getStatus(), "NotStarted")) {
                            notStartedEvents.add(event);
                        } else {
                            startedEvents.add(event);
                        }
                    }
                }
                liveEvents.clear();
                liveEvents.addAll(startedEvents);
                BigDecimal bigDecimal = Decimals.DEFAULT;
                if (StringUtils.hasItems(notStartedEvents)) {
                    liveEvents.addAll(notStartedEvents);
                }
                // Markets from the pair's second element are attached using this page's events
                // rather than the merged list.
                LiveViewModel.attachMarkets(liveViewModel, (List)pair.second, events);
                AppPreferences preferences = liveViewModel.configManager;
                Intrinsics.checkNotNull(preferences);
                if (preferences.isMultipleLayoutSelected()) {
                    LiveMarketUtils.assignMultiMarketOrder(events);
                }
                boolean hasSportMarkets = StringUtils.hasItems(liveViewModel.liveMainMarkets);
                long l = this.sportId;
                List sportMarkets = null;
                // Main markets go into the selection only for sport IDs 1, 4 and 16 and only when
                // the view model has some; any other sport gets null.
                if (hasSportMarkets && (l == 1L || l == 4L || l == 16L)) {
                    sportMarkets = liveViewModel.liveMainMarkets;
                }
                // the markets LiveMarketsObserver loaded: a signed-in user's available ones, a guest's defaults
                List sports = SessionManager.instance != null && SessionManager.instance.loggedIn ? liveViewModel.mainMarkets : liveViewModel.alternateMarkets;
                // No selection is posted when the chosen market list is null; the event list is
                // rebuilt either way.
                if (sports != null) {
                    MarketsSelection sportsState = new MarketsSelection(sports, sportMarkets, l);
                    liveViewModel.liveEvents.postValue(sportsState);
                }
                liveViewModel.rebuildEventList();
            } else if (!bl) {
                ArrayList emptyList = new ArrayList<>();
                liveViewModel.disposables.postValue(emptyList);
                dataFetched.postValue(Boolean.TRUE);
            }
            liveViewModel.subscribeSport();
            liveViewModel.subscribeEventMarkets();
            return;
        }
        Pair pair = (Pair)object;
        Intrinsics.checkNotNullParameter(pair, "pair");
        FavoritesViewModel favoritesViewModel = (FavoritesViewModel)this.viewModel;
        // The labelled block lets the search leave with break when no market entry matches,
        // skipping the post but still attaching the matches below.
        search: {
            if (this.replace) {
                // Entries come from availableMarkets for sport 1 and from defaultMarkets for any
                // other sport.
                List sportMarkets = this.sportId == 1L ? favoritesViewModel.availableMarkets : favoritesViewModel.defaultMarkets;
                List savedSports = favoritesViewModel.savedSports;
                Markets markets;
                List savedSports2;
                if (savedSports != null && !((Collection)savedSports).isEmpty() && (savedSports2 = favoritesViewModel.savedSports) != null) {
                    markets = (Markets)savedSports2.get(0);
                } else {
                    markets = null;
                }
                Collection collection = (Collection)sportMarkets;
                if (collection != null && !collection.isEmpty()) {
                    Iterator iterator = sportMarkets.iterator();
                    Markets sportEntry;
                    Long l;
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                        sportEntry = (Markets)iterator.next();
                        if (sportEntry != null) {
                            // Null entries give a null ID and are skipped; the loop stops at the
                            // first entry whose ID equals sportId, e.g. sportId 4 over entries
                            // with IDs 1 and 4 stops at the second.
                            l = (long)sportEntry.getSportId();
                        } else {
                            l = null;
                        }
                    } while (l == null || !l.equals(this.sportId));
                    MutableLiveData favoritesLiveData = favoritesViewModel.favoritesLiveData;
                    // The session manager is created here if it does not exist yet, before its
                    // active flag is read.
                    if (SessionManager.instance == null) {
                        synchronized (SessionManager.class) {
                            SessionManager.instance = new SessionManager();
                        }
                    }
                    SessionManager sessionManager = SessionManager.instance;
                    Intrinsics.checkNotNull(sessionManager);
                    boolean active = sessionManager.active;
                    List<Market> marketList = sportEntry.getMarkets();
                    favoritesLiveData.postValue(new FavoritesState(active, null, markets, marketList));
                }
            }
        }
        // Matches come from the pair's first element and get markets attached; a non-empty list is
        // posted with dataFetched false, an empty one only sets dataFetched true.
        List first = (List)pair.first;
        FavoritesViewModel model = (FavoritesViewModel)this.viewModel;
        Intrinsics.checkNotNullExpressionValue(first, "matches");
        FavoritesViewModel.attachMarkets(model, pair, first);
        if (!((Collection)first).isEmpty()) {
            ((FavoritesViewModel)this.viewModel).dataFetched.postValue(Boolean.FALSE);
            ((FavoritesViewModel)this.viewModel).disposables.postValue(first);
            return;
        }
        ((FavoritesViewModel)this.viewModel).dataFetched.postValue(Boolean.TRUE);
    }
}
