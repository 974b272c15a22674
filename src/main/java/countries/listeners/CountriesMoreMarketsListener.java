/*
 * Handles list events on the countries screen that lead to more markets. A range change updates
 * the odds banner. Selecting an item remembers its position and opens a MoreMarketsFragment for
 * the fragment's sport. A filter selection is passed to GarneLiaViewModel, whose result is
 * returned.
 */
package countries.listeners;

import android.os.Bundle;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import bundles.BundleUtils;
import app.common.nav.ActivityHost;
import app.data.listeners.ScheduleCallback;
import app.mvvm.ItemRangeListener;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesMoreMarketsListener implements ScheduleCallback, ItemRangeListener {
    public final CountriesFragment fragment;

    public CountriesMoreMarketsListener(CountriesFragment countriesFragment) {
        this.fragment = countriesFragment;
    }

    @Override
    public void onRangeChanged(int i, int i2) {
        CountriesFragment countriesFragment = this.fragment;
        // Same rule as the matches listener: the banner shows only for a first index above 0 and a
        // non-zero odds filter.
        countriesFragment.showOddsBanner(i > 0 && !Double.valueOf(countriesFragment.oddsFilter).equals(Double.valueOf(0.0d)));
    }

    @Override
    public void onRangeSelected(long j, long j2, int i) {
        CountriesFragment countriesFragment = this.fragment;
        // Remembered so the list can scroll back to this item on return.
        countriesFragment.pendingScrollPosition = i;
        ActivityHost activityHost = countriesFragment.activityCallback;
        Intrinsics.checkNotNull(activityHost);
        long j3 = countriesFragment.sportId;
        MoreMarketsFragment moreMarketsFragment = new MoreMarketsFragment();
        // The new screen gets the sport id under "id", the second id argument under "aid", and
        // "any_bool" set to true.
        Bundle k = BundleUtils.longBundle(j3, "id");
        k.putLong("aid", j2);
        k.putBoolean("any_bool", true);
        moreMarketsFragment.setArguments(k);
        ((BaseNavActivity) activityHost).showFragment(moreMarketsFragment);
    }

    @Override
    public boolean onFilterApplied(HashMap hashMap, boolean z, long j) {
        Intrinsics.checkNotNullParameter(hashMap, "selectedOdds");
        CountriesFragment countriesFragment = this.fragment;
        GarneLiaViewModel garneLiaViewModel = countriesFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        // The fixed 1 and the "from_countries" tag are passed with every selection, and the view
        // model's boolean result is returned.
        return garneLiaViewModel.selectOdds(hashMap, z, j, 1, "from_countries");
    }
}
