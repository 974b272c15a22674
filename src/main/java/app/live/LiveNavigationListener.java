/*
 * Turns taps on live events, jackpot entries and list range changes into navigation and visibility
 * calls on the hosting LiveFragment. Event taps open either a more-markets screen or a live
 * markets screen through the fragment's activity host, which must be a BaseNavActivity.
 */
package app.live;

import android.os.Bundle;

import bundles.BundleUtils;
import app.data.listeners.MarketUpdateListener;
import app.mvvm.ItemRangeListener;
import app.common.nav.ActivityHost;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LiveNavigationListener implements MarketSelectionCallback, ItemRangeListener {
    public final LiveFragment fragment;

    public LiveNavigationListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEventSelected(long eventId) {
        // Maps the fragment's current sport id to the id stored under "id" for the more-markets
        // screen. Example: sport 4 maps to 5 and 16 maps to -1, while an unlisted id such as 3
        // keeps the default 1. The tapped event id goes under "aid".
        ActivityHost activityHost = this.fragment.activityCallback;
        Intrinsics.checkNotNull(activityHost);
        long sportId = this.fragment.sportId;
        long sportOddsId = 1L;
        if (sportId != 1L) {
            if (sportId == 2L) {
                sportOddsId = 2L;
            } else if (sportId == 4L) {
                sportOddsId = 5L;
            } else if (sportId == 8L) {
                sportOddsId = 12L;
            } else if (sportId == 5L) {
                sportOddsId = 6L;
            } else if (sportId == 10L) {
                sportOddsId = 23L;
            } else if (sportId == 9L) {
                sportOddsId = 21L;
            } else if (sportId == 13L) {
                sportOddsId = 20L;
            } else if (sportId == 16L) {
                sportOddsId = -1L;
            }
        }

        MoreMarketsFragment eventFragment = new MoreMarketsFragment();
        Bundle args = BundleUtils.createWithId(sportOddsId, "id");
        args.putLong("aid", eventId);
        args.putBoolean("any_bool", true);
        eventFragment.setArguments(args);

        ((BaseNavActivity) activityHost).showFragment(eventFragment);
    }

    @Override
    public void onIndexSelected(int index) {
        // The fragment's listener must be set and must be a MainActivity; the index opens its
        // "Jackpot" section.
        MarketUpdateListener marketListener = this.fragment.listener;
        Intrinsics.checkNotNull(marketListener);
        ((MainActivity) marketListener).openSection(index, "Jackpot", null);
    }

    @Override
    public void onRangeChanged(int listSize, int offset) {
        // The total-odds view is shown only when the list has items and a non-zero odds filter is
        // set.
        fragment.showTotalOdds(listSize > 0 && !Double.valueOf(fragment.totalOdds).equals(0.0));
    }

    @Override
    public void onEventChanged(long sportId, Long eventId) {
        // eventId must not be null; the new LiveMarketsFragment gets the event id under "id" and
        // the sport id under "sport".
        ActivityHost activityHost = this.fragment.activityCallback;
        Intrinsics.checkNotNull(activityHost);
        long sport = sportId;
        Intrinsics.checkNotNull(eventId);
        long id = eventId;

        LiveMarketsFragment fragment = new LiveMarketsFragment();
        Bundle args = BundleUtils.createWithId(id, "id");
        args.putLong("sport", sport);
        fragment.setArguments(args);

        ((BaseNavActivity) activityHost).showFragment(fragment);
    }

    @Override
    public void onReset2() {

    }
}
