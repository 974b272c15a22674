package app.globalsearch;

import app.common.interfaces.MatchesListener;
import app.live.OddsSelectionCallback;
import kotlin.jvm.internal.Intrinsics;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchViewModel;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import java.util.HashMap;

/**
 * Forwards market callbacks from the search screen to the fragment's market odds view model. That
 * view model must already be set, or the not-null checks throw.
 */
public final class GlobalSearchMarketListener implements MatchesListener, OddsSelectionCallback {
    // Selects which callback behaviour this instance provides.
    public final int kind;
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
        GarneLiaViewModel garneLiaViewModel = this.fragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        garneLiaViewModel.submitCustomMarkets(customMarkets);
    }

    @Override
    public void onMarketSelected(LiveMarket liveMarket) {
        GlobalSearchFragment globalSearchFragment = this.fragment;
        GarneLiaViewModel garneLiaViewModel = globalSearchFragment.garneLiaViewModel;
        Intrinsics.checkNotNull(garneLiaViewModel);
        BaseRecyclerViewModel baseRecyclerViewModel = globalSearchFragment.recyclerViewModel;
        Intrinsics.checkNotNull(baseRecyclerViewModel);
        garneLiaViewModel.submitLiveCustomMarkets(((GlobalSearchViewModel) baseRecyclerViewModel).liveMarkets);
    }

    @Override
    public void openJackpot(int i) {
    }

    @Override
    public final void onOddsChanged(double d) {
        int i = this.kind;
    }
}
