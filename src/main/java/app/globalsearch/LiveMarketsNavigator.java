/*
 * Opens the live markets screen for an event picked from the search list, passing the event id
 * under "id" and the sport id under "sport" to a new LiveMarketsFragment shown by the activity
 * host. It also serves as the retry handler, where a retry clears the search filters. The
 * remaining selection callbacks are empty.
 */
package app.globalsearch;

import android.os.Bundle;

import app.common.nav.ActivityHost;
import app.live.MarketSelectionCallback;
import app.mvvm.Retryable;
import kotlin.jvm.internal.Intrinsics;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import bundles.BundleUtils;

public final class LiveMarketsNavigator implements MarketSelectionCallback, Retryable {
    public final GlobalSearchFragment fragment;

    public LiveMarketsNavigator(GlobalSearchFragment globalSearchFragment) {
        this.fragment = globalSearchFragment;
    }

    @Override
    public void onEventChanged(long sportId, Long eventId) {
        ActivityHost activityHost = this.fragment.activityCallback;
        Intrinsics.checkNotNull(activityHost);
        // A null event id throws before the fragment is built.
        Intrinsics.checkNotNull(eventId);
        long longValue = eventId.longValue();
        LiveMarketsFragment liveMarketsFragment = new LiveMarketsFragment();
        Bundle bundle = BundleUtils.longBundle(longValue, "id");
        bundle.putLong("sport", sportId);
        liveMarketsFragment.setArguments(bundle);
        ((BaseNavActivity) activityHost).showFragment(liveMarketsFragment);
    }

    @Override
    public void onEventSelected(long j) {
    }

    @Override
    public void onIndexSelected(int i) {
    }

    @Override
    public void onReset2() {
    }

    @Override
    public void onRetry() {
        // A retry resets the fragment's filters instead of repeating the failed load.
        this.fragment.resetFilters();
    }
}
