/*
 * Click listener for the upcoming fragment: types 0 to 3 pass the clicked view to the fragment's
 * onFilterClick, and any other type resets the stake. That reset zeroes stakeAmount and pushes it
 * into the matches adapter. It reloads matches through MatchesViewModel only when the odds view
 * model reports canUseJalveDor false, and finally disables submit. The adapter, the odds view
 * model and, on the reload path, the recycler view model must already be set on the fragment, or
 * the checkNotNull calls throw.
 */
package upcoming.callbacks;

import android.view.View;

import app.common.interfaces.BaseMatchesAdapter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingClickListener implements View.OnClickListener {
    /**
     * Read only by onClick; 0 to 3 share one behaviour and every other value takes the reset
     * branch.
     */
    public final int type;
    public final UpcomingFragment fragment;

    public UpcomingClickListener(UpcomingFragment upcomingFragment, int i) {
        this.type = i;
        this.fragment = upcomingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        UpcomingFragment upcomingFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(upcomingFragment, "this$0");
                // The filter branches throw if the clicked view is null; the reset branch below
                // does not use the view at all.
                Intrinsics.checkNotNullParameter(view, "view");
                upcomingFragment.onFilterClick(view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(upcomingFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                upcomingFragment.onFilterClick(view);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(upcomingFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                upcomingFragment.onFilterClick(view);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(upcomingFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                upcomingFragment.onFilterClick(view);
                return;
            default:
                // Resets the stake and reloads the matches when the bet slip is not in use.
                Intrinsics.checkNotNullParameter(upcomingFragment, "this$0");
                // The stake is zeroed before it is read below, so both the adapter and
                // loadCydaLio receive 0.0.
                upcomingFragment.stakeAmount = 0.0;
                BaseMatchesAdapter baseMatchesAdapter = upcomingFragment.matchesAdapter;
                Intrinsics.checkNotNull(baseMatchesAdapter);
                double d = upcomingFragment.stakeAmount;
                GarneLiaViewModel garneLiaViewModel = upcomingFragment.garneLiaViewModel;
                Intrinsics.checkNotNull(garneLiaViewModel);
                // The adapter gets both the new stake and the bet slip state; canUseJalveDor is
                // asked again below rather than reused.
                baseMatchesAdapter.setStakeAmount(d, garneLiaViewModel.canUseJalveDor());
                GarneLiaViewModel garneLiaViewModel2 = upcomingFragment.garneLiaViewModel;
                Intrinsics.checkNotNull(garneLiaViewModel2);
                if (!garneLiaViewModel2.canUseJalveDor()) {
                    // The recycler view model is cast to MatchesViewModel, so this path throws
                    // ClassCastException if the fragment holds another subclass.
                    BaseRecyclerViewModel baseRecyclerViewModel = upcomingFragment.recyclerViewModel;
                    Intrinsics.checkNotNull(baseRecyclerViewModel);
                    ((MatchesViewModel) baseRecyclerViewModel).loadCydaLio(upcomingFragment.sportId, 5, false, true, upcomingFragment.stakeAmount, upcomingFragment.leagueId, upcomingFragment.filterCountryId, upcomingFragment.filterSportId, upcomingFragment.searchText);
                }
                // Submit is disabled on both paths, in line with the rule in
                // UpcomingCallbacks.onRangeChanged that a zero stake keeps it off.
                upcomingFragment.setSubmitEnabled(false);
                return;
        }
    }
}
