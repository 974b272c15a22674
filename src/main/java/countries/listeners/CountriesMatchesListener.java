/*
 * Routes match-list events from the countries screen to its fragment, adapter and view models.
 * Opening a jackpot goes through MainActivity. A new odds value becomes the fragment's filter, is
 * logged when non-zero, is pushed to the adapter, and triggers a match reload when canUseJalveDor
 * is false. A change of visible range schedules the adapter's started check and updates the odds
 * banner, and custom markets are forwarded to GarneLiaViewModel. The fragment fields these methods
 * read are expected to be set; checkNotNull throws NullPointerException if not.
 */
package countries.listeners;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import app.common.interfaces.BaseMatchesAdapter;
import app.common.interfaces.MatchesListener;
import app.data.listeners.MarketUpdateListener;
import app.mvvm.ItemRangeListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesMatchesListener implements MatchesListener, ItemRangeListener {
    public final CountriesFragment fragment;

    public CountriesMatchesListener(CountriesFragment countriesFragment) {
        this.fragment = countriesFragment;
    }

    @Override
    public void openJackpot(int i) {
        CountriesFragment countriesFragment = this.fragment;
        MarketUpdateListener marketUpdateListener = countriesFragment.marketUpdateListener;
        // The listener must also be a MainActivity, or the cast throws ClassCastException.
        Intrinsics.checkNotNull(marketUpdateListener);
        ((MainActivity) marketUpdateListener).openSection(i, "Jackpot", null);
    }

    @Override
    public void onOddsChanged(double d) {
        CountriesFragment countriesFragment = this.fragment;
        // The filter is stored first, so the log, adapter and reload calls below all read the new
        // value.
        countriesFragment.oddsFilter = d;
        // A zero value means no odds filter is applied.
        if (!Double.valueOf(d).equals(Double.valueOf(0.0d))) {
            BaseRecyclerViewModel baseRecyclerViewModel = countriesFragment.recyclerViewModel;
            Intrinsics.checkNotNull(baseRecyclerViewModel);
            ((MatchesViewModel) baseRecyclerViewModel).logOddFilter(countriesFragment.oddsFilter);
        }
        BaseMatchesAdapter baseMatchesAdapter = countriesFragment.adapter;
        Intrinsics.checkNotNull(baseMatchesAdapter);
        double d2 = countriesFragment.oddsFilter;
        GarneLiaViewModel garneLiaViewModel = countriesFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        // canUseJalveDor is asked again for each use rather than cached.
        baseMatchesAdapter.setStakeAmount(d2, garneLiaViewModel.canUseJalveDor());
        GarneLiaViewModel garneLiaViewModel2 = countriesFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel2);
        // The reload passes sportId, false, true, the market filter and the new odds filter, and
        // runs only when canUseJalveDor is false.
        if (!garneLiaViewModel2.canUseJalveDor()) {
            BaseRecyclerViewModel baseRecyclerViewModel2 = countriesFragment.recyclerViewModel;
            Intrinsics.checkNotNull(baseRecyclerViewModel2);
            ((MatchesViewModel) baseRecyclerViewModel2).loadMatches(countriesFragment.sportId, false, true, countriesFragment.marketIdFilter, countriesFragment.oddsFilter);
        }
    }

    @Override
    public void onRangeChanged(int i, int i2) {
        CountriesFragment countriesFragment = this.fragment;
        BaseMatchesAdapter baseMatchesAdapter = countriesFragment.adapter;
        Intrinsics.checkNotNull(baseMatchesAdapter);
        baseMatchesAdapter.scheduleStartedCheck(i, i2);
        // The banner shows only when the first index is above 0 and a filter is set: i=0 always
        // hides it, while i=3 with filter 1.5 shows it.
        countriesFragment.showOddsBanner(i > 0 && !Double.valueOf(countriesFragment.oddsFilter).equals(Double.valueOf(0.0d)));
    }

    @Override
    public void onCustomMarketsChanged(HashMap hashMap) {
        // A null map throws before anything is forwarded.
        Intrinsics.checkNotNullParameter(hashMap, "customMarkets");
        CountriesFragment countriesFragment = this.fragment;
        GarneLiaViewModel garneLiaViewModel = countriesFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        garneLiaViewModel.submitCustomMarkets(hashMap);
    }
}
