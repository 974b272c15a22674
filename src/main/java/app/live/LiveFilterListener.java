/*
 * Forwards live filter and sport picks to the LiveFragment and to its odds view model.
 */
package app.live;

import app.jalvedor.SportSelectionListener;
import app.data.listeners.ScheduleCallback;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.live.LiveFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LiveFilterListener implements ScheduleCallback, SportSelectionListener {

    public final LiveFragment fragment;

    public LiveFilterListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Range picks are ignored here.
     */
    @Override
    public void onRangeSelected(long startTime, long endTime, int eventId) { }

    @Override
    public boolean onFilterApplied(HashMap selectedOdds, boolean selected, long eventId) {
        // Passes the chosen odds to the odds view model with 4 and the tag "from_live" and returns
        // its result; the fragment's view model must already be set, or checkNotNull throws.
        Intrinsics.checkNotNullParameter(selectedOdds, "selectedOdds");
        GarneLiaViewModel oddsViewModel = fragment.garneLiaViewModel;
        Intrinsics.checkNotNull(oddsViewModel);

        return oddsViewModel.selectOdds(selectedOdds, selected, eventId, 4, "from_live");
    }

    @Override
    public void onSelected(int id, String name, long sportId) {
        // Only sportId is used; the sport is selected with true as the second argument.
        Intrinsics.checkNotNullParameter(name, "sportName");
        fragment.selectSport(sportId, true);
    }

}
