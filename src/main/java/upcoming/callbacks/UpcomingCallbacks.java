/*
 * Receives schedule and item-range callbacks for the upcoming fragment and turns them into
 * fragment state changes, navigation to a more-markets screen, or a call into the odds view model.
 */
package upcoming.callbacks;

import android.os.Bundle;

import bundles.BundleUtils;
import app.common.nav.ActivityHost;
import app.data.listeners.ScheduleCallback;
import app.mvvm.ItemRangeListener;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingCallbacks implements ScheduleCallback, ItemRangeListener {
    public final UpcomingFragment fragment;

    public UpcomingCallbacks(UpcomingFragment upcomingFragment) {
        this.fragment = upcomingFragment;
    }

    @Override
    public void onRangeChanged(int i, int i2) {
        UpcomingFragment upcomingFragment = this.fragment;
        // Submit needs both a positive count and a stake: i = 3 with stake 50.0 enables it, while
        // i = 0 or a stake of 0.0 disables it; Double.equals compares bit patterns, so -0.0 does
        // not match 0.0 here.
        upcomingFragment.setSubmitEnabled(i > 0 && !Double.valueOf(upcomingFragment.stakeAmount).equals(0.0));
    }

    @Override
    public void onRangeSelected(long j, long j2, int i) {
        UpcomingFragment upcomingFragment = this.fragment;
        // Saved for UpcomingScrollTask, which scrolls to this position and then resets it to 0.
        upcomingFragment.scrollPosition = i;
        ActivityHost activityHost = upcomingFragment.activityCallback;
        Intrinsics.checkNotNull(activityHost);
        long j3 = upcomingFragment.sportId;
        MoreMarketsFragment moreMarketsFragment = new MoreMarketsFragment();
        Bundle createBundle = BundleUtils.createBundle(j3, "id");
        // The new screen gets the sport id through createBundle, j2 under "aid" and the flag
        // "any_bool" set to true.
        createBundle.putLong("aid", j2);
        createBundle.putBoolean("any_bool", true);
        moreMarketsFragment.setArguments(createBundle);
        ((BaseNavActivity) activityHost).showFragment(moreMarketsFragment);
    }

    @Override
    public boolean onFilterApplied(HashMap hashMap, boolean z, long j) {
        Intrinsics.checkNotNullParameter(hashMap, "selectedOdds");
        GarneLiaViewModel garneLiaViewModel = this.fragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        // The 1 and "from_upcoming" are fixed arguments; the view model's result is returned
        // unchanged.
        return garneLiaViewModel.selectOdds(hashMap, z, j, 1, "from_upcoming");
    }
}
