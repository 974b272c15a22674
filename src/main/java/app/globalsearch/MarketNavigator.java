/*
 * Connects the search screen's match rows to navigation and odds selection, with kind picking the
 * context. For kind 0, a range selection opens MoreMarketsFragment for the given id and aid. Odds
 * selections in both kinds go to garneLiaViewModel.selectOdds: kind 0 passes 1 and
 * "from_global_search", and any other kind passes 4 and "from_live".
 */
package app.globalsearch;

import android.os.Bundle;

import app.common.nav.ActivityHost;
import app.data.listeners.ScheduleCallback;
import kotlin.jvm.internal.Intrinsics;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import bundles.BundleUtils;

import java.util.HashMap;

public final class MarketNavigator implements ScheduleCallback {
    // Selects which callback behaviour this instance provides.
    public final int kind;
    public final GlobalSearchFragment fragment;

    public MarketNavigator(GlobalSearchFragment globalSearchFragment, int i) {
        this.kind = i;
        this.fragment = globalSearchFragment;
    }

    private final void ignoreRange(long id, long aid, int index) {
    }

    @Override
    public final void onRangeSelected(long id, long aid, int index) {
        // Only kind 0 navigates. Every other kind ignores the selection.
        switch (this.kind) {
            case 0:
                ActivityHost activityHost = this.fragment.activityCallback;
                Intrinsics.checkNotNull(activityHost);
                MoreMarketsFragment moreMarketsFragment = new MoreMarketsFragment();
                // The arguments carry id under "id", aid under "aid" and any_bool set to true. The
                // index parameter is not passed on.
                Bundle bundle = BundleUtils.longBundle(id, "id");
                bundle.putLong("aid", aid);
                bundle.putBoolean("any_bool", true);
                moreMarketsFragment.setArguments(bundle);
                ((BaseNavActivity) activityHost).showFragment(moreMarketsFragment);
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onFilterApplied(HashMap selectedOdds, boolean selected, long id) {
        // Both branches forward the same selection. Only the numeric argument and the source label
        // differ: 1 with "from_global_search" for kind 0, and 4 with "from_live" otherwise.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(selectedOdds, "selectedOdds");
                GarneLiaViewModel garneLiaViewModel = this.fragment.garneLiaViewModel;
                Intrinsics.checkNotNull(garneLiaViewModel);
                // The returned boolean is whatever selectOdds returns. A missing view model throws
                // before the call.
                return garneLiaViewModel.selectOdds(selectedOdds, selected, id, 1, "from_global_search");
            default:
                Intrinsics.checkNotNullParameter(selectedOdds, "selectedOdds");
                GarneLiaViewModel garneLiaViewModel2 = this.fragment.garneLiaViewModel;
                Intrinsics.checkNotNull(garneLiaViewModel2);
                return garneLiaViewModel2.selectOdds(selectedOdds, selected, id, 4, "from_live");
        }
    }
}
