/*
 * Carries a MatchesFragment's list callbacks back into that fragment, its view models and its host
 * activity. A minimum-odds change is stored in the fragment, logged when non-zero and pushed to
 * the adapter; when canUseJalveDor is false it is also used to reload the list. Visible-range
 * changes drive the started-match check and the odds badge, and custom market choices go to
 * GarneLiaViewModel. Every path fails fast when the activity, adapter, view model or minOdds it
 * reads is missing, so use this only after the fragment has set them up.
 */
package app.common.interfaces;

import app.data.listeners.MarketUpdateListener;
import app.mvvm.ItemRangeListener;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MatchesCallbacks implements MatchesListener, ItemRangeListener {
    public final MatchesFragment fragment;

    public MatchesCallbacks(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }

    @Override // app.common.interfaces.MatchesListener
    public void openJackpot(int position) {
        // The host activity must be a MainActivity that implements MarketUpdateListener, or a cast
        // fails. The position is passed on with the fixed section name "Jackpot".
        MarketUpdateListener marketUpdateListener = (MarketUpdateListener) this.fragment.getActivity();
        Intrinsics.checkNotNull(marketUpdateListener);
        ((MainActivity) marketUpdateListener).openSection(position, "Jackpot", null);
    }

    @Override // app.common.interfaces.MatchesListener
    public void onOddsChanged(double d) {
        Double d1 = Double.valueOf(d);
        MatchesFragment matchesFragment = this.fragment;
        // minOdds is stored first because the logging, adapter and reload steps below all read it
        // back from the fragment.
        matchesFragment.minOdds = d1;
        // 0.0 means no filter and is not logged: 1.5 is logged, 0.0 is not.
        if (!d1.equals(Double.valueOf(0.0d))) {
            BaseRecyclerViewModel baseRecyclerViewModel = matchesFragment.recyclerViewModel;
            Intrinsics.checkNotNull(baseRecyclerViewModel);
            Double d3 = matchesFragment.minOdds;
            Intrinsics.checkNotNull(d3);
            ((MatchesViewModel) baseRecyclerViewModel).logOddFilter(d3);
        }
        BaseMatchesAdapter baseMatchesAdapter = matchesFragment.adapter;
        Intrinsics.checkNotNull(baseMatchesAdapter);
        Double d4 = matchesFragment.minOdds;
        Intrinsics.checkNotNull(d4);
        double doubleValue = d4.doubleValue();
        GarneLiaViewModel garneLiaViewModel = matchesFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        baseMatchesAdapter.setStakeAmount(doubleValue, garneLiaViewModel.canUseJalveDor());
        GarneLiaViewModel garneLiaViewModel2 = matchesFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel2);
        // Top teams are reloaded with minOdds as the filter only when canUseJalveDor is false.
        // Otherwise only the adapter's stake changes.
        if (!garneLiaViewModel2.canUseJalveDor()) {
            BaseRecyclerViewModel baseRecyclerViewModel2 = matchesFragment.recyclerViewModel;
            Intrinsics.checkNotNull(baseRecyclerViewModel2);
            MatchesViewModel matchesViewModel = (MatchesViewModel) baseRecyclerViewModel2;
            long j = matchesFragment.sportId;
            int i = matchesFragment.matchesType;
            Double d5 = matchesFragment.minOdds;
            Intrinsics.checkNotNull(d5);
            matchesViewModel.loadCydaLio(j, i, false, true, d5, null, null, null, null);
        }
    }

    @Override // app.mvvm.ItemRangeListener
    public void onRangeChanged(int i, int i2) {
        MatchesFragment matchesFragment = this.fragment;
        BaseMatchesAdapter baseMatchesAdapter = matchesFragment.adapter;
        Intrinsics.checkNotNull(baseMatchesAdapter);
        baseMatchesAdapter.scheduleStartedCheck(i, i2);
        boolean z;
        // The badge shows only when the range starts past the first item and a filter is set. For
        // example, (0, 10) hides it whatever minOdds is, while (3, 10) with minOdds 2.0 shows it.
        // minOdds must be non-null in that case.
        if (i > 0) {
            Double d = matchesFragment.minOdds;
            Intrinsics.checkNotNull(d);
            z = !d.equals(Double.valueOf(0.0d));
        } else {
            z = false;
        }
        matchesFragment.showOddsBadge(z);
    }

    @Override // app.common.interfaces.MatchesListener
    public void onCustomMarketsChanged(HashMap hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "customMarkets");
        GarneLiaViewModel garneLiaViewModel = this.fragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        garneLiaViewModel.submitCustomMarkets(hashMap);
    }
}
