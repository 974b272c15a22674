/*
 * Handles a MatchesFragment's range, row-selection and odds-filter callbacks. It toggles the odds
 * badge, opens the more-markets screen and forwards odds choices to GarneLiaViewModel.
 */
package app.common.interfaces;

import android.os.Bundle;

import app.common.nav.ActivityHost;
import app.data.listeners.ScheduleCallback;
import app.mvvm.ItemRangeListener;

import bundles.BundleUtils;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MoreMarketsCallbacks implements ScheduleCallback, ItemRangeListener {
    public final MatchesFragment fragment;

    public MoreMarketsCallbacks(MatchesFragment matchesFragment) {
        this.fragment = matchesFragment;
    }

    @Override // app.mvvm.ItemRangeListener
    public void onRangeChanged(int i, int i2) {
        MatchesFragment matchesFragment = this.fragment;
        boolean z;
        // Uses the same badge rule as MatchesCallbacks but without the started-match check: the
        // badge shows only for a range starting past 0 with a non-zero minOdds.
        if (i > 0) {
            Double d = matchesFragment.minOdds;
            Intrinsics.checkNotNull(d);
            z = !d.equals(Double.valueOf(0.0d));
        } else {
            z = false;
        }
        matchesFragment.showOddsBadge(z);
    }

    @Override // app.data.listeners.ScheduleCallback
    public void onRangeSelected(long j, long j2, int i) {
        MatchesFragment matchesFragment = this.fragment;
        // The row index is saved so MatchesScrollTask kind 0 can scroll to it later.
        matchesFragment.pendingScrollPosition = i;
        ActivityHost activityHost = matchesFragment.activityCallback;
        Intrinsics.checkNotNull(activityHost);
        long j3 = matchesFragment.sportId;
        // any_bool is true for every matchesType except 2, and j2 travels as aid.
        boolean z = matchesFragment.matchesType != 2;
        MoreMarketsFragment moreMarketsFragment = new MoreMarketsFragment();
        Bundle k = BundleUtils.createWithLong(j3, "id");
        k.putLong("aid", j2);
        k.putBoolean("any_bool", z);
        moreMarketsFragment.setArguments(k);
        ((BaseNavActivity) activityHost).showFragment(moreMarketsFragment);
    }

    @Override // app.data.listeners.ScheduleCallback
    public boolean onFilterApplied(HashMap hashMap, boolean z, long j) {
        Intrinsics.checkNotNullParameter(hashMap, "selectedOdds");
        MatchesFragment matchesFragment = this.fragment;
        GarneLiaViewModel garneLiaViewModel = matchesFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        // The result of selectOdds is returned unchanged. The source tag is from_highlights for
        // matchesType 1 and from_today for any other type, such as 0 or 2.
        return garneLiaViewModel.selectOdds(hashMap, z, j, 1, matchesFragment.matchesType == 1 ? "from_highlights" : "from_today");
    }
}
