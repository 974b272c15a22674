/*
 * Receives the user's favourite list, stores it on the view model, and sends one paged request per
 * distinct sport for matches of the favourite teams. onNext posts whether the list was empty and
 * builds a comma-separated team-id query that every request shares. It then subscribes each
 * request with progress hooks, a mapper that advances the page, and a ViewModelObserver. Finally
 * it posts a FavoritesState built from the default markets and the first saved sport's markets.
 * Errors go to the view model's handleError, and completion does nothing.
 */
package app.favorites;

import androidx.lifecycle.MutableLiveData;

import api.offers.OfferRepository;

import app.common.format.Decimals;
import app.garrobex.RefreshDispatchTask;
import app.garrobex.RefreshOnEventConsumer;
import app.observer.ViewModelObserver;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.ui.favorites.FavoritesViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.RxHelper;

import session.SessionManager;

public final class FavoritesLoadSubscriber extends DisposableObserver
{
    public final FavoritesViewModel viewModel;
    /**
     * Passed unchanged to the subscribe and terminate progress hooks and to the observer of every
     * request.
     */
    public final boolean refresh;

    public FavoritesLoadSubscriber(final FavoritesViewModel viewModel, final boolean refresh) {
        super();
        this.viewModel = viewModel;
        this.refresh = refresh;
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(final Throwable obj)
    {
        Intrinsics.checkNotNullParameter(obj, "e");
        this.viewModel.handleError(obj);
    }

    @Override
    public final void onNext(Object o)
    {
        final List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        final Collection collection = list;
        // A non-empty list replaces the view model's favorites with a fresh copy and posts its
        // size with dataFetched FALSE. An empty list only posts dataFetched TRUE.
        if (collection.isEmpty() ^ true)
        {
            this.viewModel.dataFetched.postValue(Boolean.FALSE);
            this.viewModel.matchesLiveData.postValue(list.size());
            this.viewModel.favorites = new ArrayList();
            this.viewModel.favorites.addAll(collection);
        }
        else {
            this.viewModel.dataFetched.postValue(Boolean.TRUE);
        }
        o = new StringBuilder("");
        final ArrayList list2 = new ArrayList();
        final List savedSports = this.viewModel.savedSports;
        Markets markets = null;
        // Only the first saved entry is used, as the Markets of the posted state; with no saved
        // sports it stays null.
        if (savedSports != null && (savedSports.isEmpty() ^ true))
        {
            final List savedSports2 = this.viewModel.savedSports;
            if (savedSports2 != null)
            {
                markets = (Markets) savedSports2.get(0);
            }
        }
        for (int i = 0, size = list.size(); i < size; ++i)
        {
            final Favorite favorite = (Favorite) list.get(i);
            ((StringBuilder)o).append(favorite.getTeamId());
            String str;
            // No separator follows the last id, so team ids 4, 9 and 12 give "4,9,12".
            if (i == list.size() - 1)
            {
                str = "";
            }
            else
            {
                str = ",";
            }
            ((StringBuilder)o).append(str);
            // Keeps sport ids in first-seen order without duplicates, so sports 1, 2, 1 give [1,
            // 2].
            if (!list2.contains(favorite.getSportId()))
            {
                list2.add(Integer.valueOf(favorite.getSportId()));
            }
        }
        // Stored before any request goes out, because every request in the loop below sends
        // lastQuery.
        this.viewModel.lastQuery = ((StringBuilder)o).toString();
        // request the favourite teams' matches once per distinct sport
        final boolean pending = this.viewModel.isLastPage;
        // isLastPage is captured in pending once, before this loop. Setting it to true for the
        // first sport therefore does not stop the requests for the remaining sports of the same
        // list.
        final Iterator iterator = list2.iterator();
        while (iterator.hasNext())
        {
            final int intValue = ((Number)iterator.next()).intValue();
            final FavoritesViewModel viewModel = this.viewModel;
            final long sportId = intValue;
            final boolean refresh = this.refresh;
            // Both are cleared on every pass before the guard, so they are emptied even when the
            // guard skips the request.
            viewModel.loadedMatches.clear();
            viewModel.clearSubscriptions();
            // A request goes out only for a real sport id, while not everything is loaded, and
            // while no page of an earlier list is pending. isLastPage is set before subscribing and
            // cleared only when a page is mapped.
            if (sportId != -1L && !viewModel.allLoaded && !pending)
            {
                viewModel.isLastPage = true;
                final OfferRepository repository = viewModel.repository;
                Intrinsics.checkNotNull(repository);
                final String apiVersion = ApiVersionDetector.Companion.getApiVersion();
                // Requests page pageIndex + 1 with size 20 on the io scheduler and delivers
                // results on main. FavoritesMatchesMapper kind 1 adds 20 to pageIndex per mapped
                // page, so pageIndex 0 requests 1 and then 21. PairZipper pairs each page with the
                // map the mapper emits, so the observer receives Pair(matches, map).
                RxHelper.observeOnMain(repository.api.matchesFromFavoriteTeams(apiVersion, Long.valueOf(sportId),
                                Integer.valueOf(viewModel.pageIndex + 1), Integer.valueOf(20), viewModel.lastQuery, Integer.valueOf(1))
                                .subscribeOn(Schedulers.io()), "api.matchesFromFavoriteT\u2026dSchedulers.mainThread())")
                        .doOnSubscribe(new RefreshOnEventConsumer(viewModel, refresh, 6))
                        .doOnTerminate(new RefreshDispatchTask(viewModel, refresh, 6))
                        .flatMap(new FavoritesMatchesMapper(viewModel, sportId, 1), PairZipper.PAIRING_DEFAULT)
                        .subscribeWith(new ViewModelObserver(viewModel, refresh, 3));
            }
        }
        final BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        // The state is posted only when defaultMarkets has items. Its favorites field is left
        // null, and its enabled flag comes from the shared SessionManager.
        if (StringUtils.hasItems(this.viewModel.defaultMarkets))
        {
            final MutableLiveData favoritesLiveData = this.viewModel.favoritesLiveData;
            // Lazily creates the shared SessionManager with double-checked locking; the second
            // check inside the lock stops two threads from both creating one.
            if (SessionManager.instance == null)
            {
                synchronized (SessionManager.class)
                {
                    if (SessionManager.instance == null)
                    {
                        SessionManager.instance = new SessionManager();
                    }
                }
            }
            final SessionManager instance = SessionManager.instance;
            Intrinsics.checkNotNull(instance);
            favoritesLiveData.postValue(new FavoritesState(instance.enabled, this.viewModel.defaultMarkets, markets, null));
        }
    }
}
