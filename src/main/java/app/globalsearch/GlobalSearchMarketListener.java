/*
 * Routes market and odds callbacks from the search screen's lists into the fragment's view models.
 * Custom market changes go to garneLiaViewModel, and so do market selections, which resubmit the
 * search view model's live market list. A market update replaces one live market column and
 * reloads the live events for the selected sport. Each path dereferences the fragment's view
 * models, so they must exist before any callback fires.
 */
package app.globalsearch;

import app.common.interfaces.MatchesListener;
import app.data.listeners.LiveMarketListener;
import app.live.OddsSelectionCallback;
import kotlin.jvm.internal.Intrinsics;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import java.util.HashMap;

public final class GlobalSearchMarketListener implements MatchesListener, OddsSelectionCallback, LiveMarketListener {
    // Selects which callback behaviour this instance provides.
    public final int kind;
    /**
     * Each callback reads its view models through this fragment when it fires. A missing view
     * model fails with a NullPointerException from checkNotNull.
     */
    public final GlobalSearchFragment fragment;

    public GlobalSearchMarketListener(GlobalSearchFragment globalSearchFragment, int i) {
        this.kind = i;
        this.fragment = globalSearchFragment;
    }

    private final void ignoreValue(double d) {
    }

    private final void ignoreOtherValue(double d) {
    }

    @Override
    public void onCustomMarketsChanged(HashMap customMarkets) {
        Intrinsics.checkNotNullParameter(customMarkets, "customMarkets");
        // The custom markets map is passed through to the view model unchanged.
        GarneLiaViewModel garneLiaViewModel = this.fragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        garneLiaViewModel.submitCustomMarkets(customMarkets);
    }

    @Override
    public void onMarketSelected(LiveMarket liveMarket) {
        // The selected market argument is not read. Instead, the whole liveMarkets list of the
        // search view model is resubmitted.
        GlobalSearchFragment globalSearchFragment = this.fragment;
        GarneLiaViewModel garneLiaViewModel = globalSearchFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        // recyclerViewModel must be a GlobalSearchViewModel, because it is cast to that type
        // below.
        BaseRecyclerViewModel baseRecyclerViewModel = globalSearchFragment.recyclerViewModel;
        Intrinsics.checkNotNull(baseRecyclerViewModel);
        garneLiaViewModel.submitLiveCustomMarkets(((GlobalSearchViewModel) baseRecyclerViewModel).liveMarkets);
    }

    /**
     * Kind 2 is the live list's market menu: the market picked for a column replaces the one at
     * that position, and the live events of the selected sport are loaded again with it. The
     * position must fall inside liveMarkets.
     */
    @Override
    public void onMarketUpdated(Integer num, LiveMarket liveMarket) {
        BaseRecyclerViewModel baseRecyclerViewModel = this.fragment.recyclerViewModel;
        Intrinsics.checkNotNull(baseRecyclerViewModel);
        GlobalSearchViewModel globalSearchViewModel = (GlobalSearchViewModel) baseRecyclerViewModel;
        Intrinsics.checkNotNull(liveMarket);
        globalSearchViewModel.liveMarkets.set(num, liveMarket);
        globalSearchViewModel.loadLiveEvents(globalSearchViewModel.selectedSportId, false);
    }

    @Override
    public void openJackpot(int i) {
    }

    @Override
    public final void onOddsChanged(double d) {
        int i = this.kind;
    }
}
