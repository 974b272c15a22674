/*
 * Reacts to market and odds-filter changes on the live screen by updating LiveFragment, its
 * LiveViewModel and the odds view model. Choosing a market swaps it into the view model's main
 * market list, then fetches that market for events that are not NotStarted, and then pushes the
 * list to the odds view model. Changing the odds filter stores it on the fragment and logs it when
 * it is non-zero. It then either redraws the adapter or reloads the events.
 */
package app.live;

import android.os.Bundle;

import app.analytics.AnalyticsLogger;
import io.reactivex.rxjava3.disposables.Disposable;
import collections.ListUtils;
import app.mvvm.ItemRangeListener;
import text.StringUtils3;
import app.cydalio.LiveOffersRepository;
import app.util.StringUtils;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.live.LiveViewModel;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveOddsListener implements OddsSelectionCallback, ItemRangeListener {
    public final LiveFragment fragment;

    public LiveOddsListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(int listSize, int offset) {
        // Same rule as in the navigation listener: total odds show only with a non-empty list and
        // a non-zero filter.
        fragment.showTotalOdds(listSize > 0 && !Double.valueOf(fragment.totalOdds).equals(0.0));
    }

    @Override
    public void onMarketSelected(LiveMarket fav) {
        // At most one main market is replaced: the first one that sits in fav's inColumn with a
        // different id, or that has fav's id with a different special value. Both view models must
        // be set.
        GarneLiaViewModel oddsViewModel = fragment.garneLiaViewModel;
        Intrinsics.checkNotNull(oddsViewModel);
        BaseRecyclerViewModel baseViewModel = fragment.recyclerViewModel;
        Intrinsics.checkNotNull(baseViewModel);

        // Replace in-markets list with new fav
        LiveViewModel viewModel = (LiveViewModel) baseViewModel;

        Intrinsics.checkNotNull(fav);
        for (int i = 0, y = viewModel.liveMainMarkets.size(); i < y; i++) {
            LiveMarket market = (LiveMarket) viewModel.liveMainMarkets.get(i);
            if (market.getColumn() == fav.getInColumn() && market.getId() != fav.getId() ||
                    market.getId() == fav.getId() && !Intrinsics.areEqual(market.getSpecialValue(), fav.getSpecialValue())) {

                // A column of 0 on fav is replaced by its inColumn before fav goes into the list.
                if (fav.getColumn() != null && fav.getColumn() == 0) {
                    fav.setColumn(fav.getInColumn());
                }

                viewModel.liveMainMarkets.set(i, fav);


                CopyOnWriteArrayList eventList = viewModel.events;
                Intrinsics.checkNotNull(eventList);
                CopyOnWriteArrayList eventIds = eventList;

                StringBuilder eventIdsBuilder = new StringBuilder("");
                StringBuilder marketIdBuilder = new StringBuilder("");

                // Builds a comma-separated id list of events whose status is not NotStarted,
                // compared ignoring case, and skips only ids equal to 0. Example: events 11
                // NotStarted, 12 Started and 13 Break give "12,13".
                for (int index = 0, count = eventIds.size(); index < count; ++index) {
                    Long id = ((LiveEvent) eventIds.get(index)).getId();
                    if ((id == null || id != 0L) && !StringUtils3.equalsIgnoreCase(((LiveEvent) eventIds.get(index)).getStatus(), "NotStarted", true)) {
                        StringBuilder appended = eventIdsBuilder.append(StringUtils.isNotEmpty(eventIdsBuilder.toString()) ? "," : "");
                        appended.append(((LiveEvent) eventIds.get(index)).getId());
                    }
                }

                marketIdBuilder.append(fav.getId());
                Observable request;
                // With no qualifying event, no request is made and an empty list is emitted
                // instead, so the same observer still runs.
                if (!StringUtils.isNotEmpty(eventIdsBuilder.toString())) {
                    request = Observable.just(ListUtils.EMPTY);
                    Intrinsics.checkNotNullExpressionValue(request, "{\n            /* when ga…edLiveEvent>())\n        }");
                } else {
                    LiveOffersRepository repository = viewModel.liveRepository;
                    Intrinsics.checkNotNull(repository);
                    request = repository.fetchMarkets(
                            eventIdsBuilder.toString(),
                            marketIdBuilder.toString(),
                            String.valueOf(viewModel.sportId));
                }
                // The subscription is kept in the view model's disposable holder.
                Disposable disposable = (Disposable) request.subscribeWith(new LiveSportsObserver(viewModel, 1));
                viewModel.disposableHolder.add(disposable);

                // Stopping after the first match means a single fav replaces only one slot.
                break;
            }
        }

        // Runs even when nothing was replaced, so the odds view model always receives the current
        // list.
        oddsViewModel.submitLiveCustomMarkets(viewModel.liveMainMarkets);
    }

    @Override
    public void onOddsChanged(double odds) {
        LiveFragment liveFragment = this.fragment;
        liveFragment.totalOdds = odds;
        // XOR with true negates the zero check; a non-zero filter is logged to analytics as
        // "OddFilter", with the value as text.
        boolean hasOdds = Double.valueOf(liveFragment.totalOdds).equals(0.0) ^ true;
        if (hasOdds) {
            double selectedOdd = fragment.totalOdds;

            BaseRecyclerViewModel baseViewModel = fragment.recyclerViewModel;
            Intrinsics.checkNotNull(baseViewModel);
            LiveViewModel liveViewModel = (LiveViewModel) baseViewModel;

            Bundle params = new Bundle();
            params.putString("selected_odd", String.valueOf(selectedOdd));
            AnalyticsLogger logger = liveViewModel.settings;
            Intrinsics.checkNotNull(logger);
            logger.logEventWithParams(params, "OddFilter");
        }

        LiveMarketsAdapter adapter = fragment.adapter;
        Intrinsics.checkNotNull(adapter);
        double currentOdds = fragment.totalOdds;
        GarneLiaViewModel oddsViewModel = fragment.garneLiaViewModel;
        Intrinsics.checkNotNull(oddsViewModel);

        // When canUseJalveDor is true, the adapter is only redrawn. Otherwise the events are
        // reloaded with the new odds filter.
        boolean shouldRefresh = oddsViewModel.canUseJalveDor();
        // The adapter always gets the new value; a zero filter also resets its selected index to
        // 0.
        adapter.selectedOdd = currentOdds;

        if (currentOdds == 0.0) {
            adapter.selectedIndex = 0;
        }

        if (shouldRefresh) {
            adapter.notifyDataSetChanged();
        }

        GarneLiaViewModel om = fragment.garneLiaViewModel;
        Intrinsics.checkNotNull(om);
        if (!om.canUseJalveDor()) {
            BaseRecyclerViewModel vm = fragment.recyclerViewModel;
            Intrinsics.checkNotNull(vm);

            ((LiveViewModel) vm).loadEvents(fragment.sportId, false, true, fragment.totalOdds);
        }
    }
}
