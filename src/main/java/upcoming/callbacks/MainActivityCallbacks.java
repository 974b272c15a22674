/*
 * Adapts the market selection callback to the upcoming fragment: only onReset2 acts, asking the
 * activity behind the fragment's market update listener to reload markets, while the event and
 * index callbacks are empty.
 */
package upcoming.callbacks;

import app.data.listeners.MarketUpdateListener;
import app.live.MarketSelectionCallback;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCallbacks implements MarketSelectionCallback {
    public final UpcomingFragment fragment;

    public MainActivityCallbacks(UpcomingFragment upcomingFragment) {
        this.fragment = upcomingFragment;
    }

    @Override
    public void onEventChanged(long j, Long l) {
    }

    @Override
    public void onEventSelected(long j) {
    }

    @Override
    public void onIndexSelected(int i) {
    }

    @Override
    public void onReset2() {
        MarketUpdateListener marketUpdateListener = this.fragment.marketUpdateListener;
        // Throws if the listener is not set yet, and the cast below throws unless it is a
        // MainActivity.
        Intrinsics.checkNotNull(marketUpdateListener);
        ((MainActivity) marketUpdateListener).reloadMarkets();
    }
}
