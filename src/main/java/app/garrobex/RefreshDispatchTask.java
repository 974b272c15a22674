/*
 * Ends a loading phase on one of eight recycler view models when run as an RxJava Action.
 * viewModelType 0 to 6 select GarroBexViewModel, TransactionsViewModel, DraveNorCasinoViewModel,
 * BHSportsViewModel, JpViewModel, LiveViewModel and FavoritesViewModel, and any other value
 * selects ByEventViewModel. Each receives postLoading or postProgress with false plus the stored
 * loadMore and refresh flags. RefreshOnEventConsumer uses the same numbering to post true, so a
 * pair built with equal arguments starts and ends the same indicator.
 */
package app.garrobex;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.gamesmodule.ui.bet_history.DraveNorCasinoViewModel;
import com.evtario.sportpesa.transactionsmodule.ui.TransactionsViewModel;
import com.evtario.sportpesa.ui.bet_history.BHSportsViewModel;
import com.evtario.sportpesa.ui.favorites.FavoritesViewModel;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexViewModel;
import com.evtario.sportpesa.ui.jackpots.JpViewModel;
import com.evtario.sportpesa.ui.live.LiveViewModel;
import com.evtario.sportpesa.ui.more_markets.byevent.ByEventViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class RefreshDispatchTask implements io.reactivex.rxjava3.functions.Action {
    // Selects which concrete view model the model is
    public final int viewModelType;
    public final BaseRecyclerViewModel model;
    /**
     * False whenever the three-argument constructor is used; only the four-argument constructor
     * can set it.
     */
    public final boolean loadMore;
    public final boolean refresh;

    /**
     * Example: new RefreshDispatchTask(vm, true, 3) leads run to call
     * BHSportsViewModel.postProgress(false, false, true).
     */
    public RefreshDispatchTask(BaseRecyclerViewModel baseRecyclerViewModel, boolean refresh, int viewModelType) {
        this.viewModelType = viewModelType;
        this.model = baseRecyclerViewModel;
        this.loadMore = false;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        boolean refresh = this.refresh;
        boolean loadMore = this.loadMore;
        BaseRecyclerViewModel baseRecyclerViewModel = this.model;
        switch (viewModelType) {
            case 0:
                // The null check runs before the cast. If the model's class differs from the one
                // viewModelType names, the cast throws ClassCastException.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRecyclerViewModel, "this$0");
                ((GarroBexViewModel) baseRecyclerViewModel).postLoading(false, loadMore, refresh);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRecyclerViewModel, "this$0");
                ((TransactionsViewModel) baseRecyclerViewModel).postProgress(false, loadMore, refresh);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRecyclerViewModel, "this$0");
                ((DraveNorCasinoViewModel) baseRecyclerViewModel).postProgress(false, loadMore, refresh);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRecyclerViewModel, "this$0");
                ((BHSportsViewModel) baseRecyclerViewModel).postProgress(false, loadMore, refresh);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRecyclerViewModel, "this$0");
                ((JpViewModel) baseRecyclerViewModel).postProgress(false, loadMore, refresh);
                return;
            case 5:
                DecimalFormat decimalFormat = LiveViewModel.decimalFormat;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRecyclerViewModel, "this$0");
                ((LiveViewModel) baseRecyclerViewModel).postProgress(false, loadMore, refresh);
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRecyclerViewModel, "this$0");
                ((FavoritesViewModel) baseRecyclerViewModel).postProgress(false, loadMore, refresh);
                return;
            // Reached for 7 and every other value, negatives included, so an out-of-range type is
            // treated as ByEventViewModel.
            default:
                ArrayList arrayList = ByEventViewModel.teamNameMarketIds;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRecyclerViewModel, "this$0");
                ((ByEventViewModel) baseRecyclerViewModel).postProgress(false, loadMore, refresh);
                return;
        }
    }

    /**
     * Both flags come from the caller; for example, (vm, true, false, 0) makes run call
     * GarroBexViewModel.postLoading(false, true, false).
     */
    public RefreshDispatchTask(BaseRecyclerViewModel baseRecyclerViewModel, boolean loadMore, boolean refresh, int viewModelType) {
        this.viewModelType = viewModelType;
        this.model = baseRecyclerViewModel;
        this.loadMore = loadMore;
        this.refresh = refresh;
    }
}
