/*
 * Starts a loading phase on the same eight recycler view models that RefreshDispatchTask serves,
 * acting as an RxJava Consumer whose argument is the Disposable that RxJava hands to subscription
 * callbacks. viewModelType keeps the same numbering. 0 is GarroBexViewModel, through postLoading.
 * 1 to 6 are TransactionsViewModel, DraveNorCasinoViewModel, BHSportsViewModel, JpViewModel,
 * LiveViewModel and FavoritesViewModel, through postProgress. Any other value is ByEventViewModel.
 * The Disposable is only cast and null-checked, never kept or disposed, so the call serves only as
 * a start signal.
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

/**
 * Posts the "in progress" state (first argument true) when it receives a io.reactivex.rxjava3.disposables.Disposable value. The
 * matching RefreshDispatchTask later posts false with the same loadMore and refresh flags.
 */
public final class RefreshOnEventConsumer implements io.reactivex.rxjava3.functions.Consumer {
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
     * Example: new RefreshOnEventConsumer(vm, true, 6) makes accept call
     * FavoritesViewModel.postProgress(true, false, true).
     */
    public RefreshOnEventConsumer(BaseRecyclerViewModel baseRecyclerViewModel, boolean refresh, int viewModelType) {
        this.viewModelType = viewModelType;
        this.model = baseRecyclerViewModel;
        this.loadMore = false;
        this.refresh = refresh;
    }

    /**
     * Every branch casts obj to io.reactivex.rxjava3.disposables.Disposable, so any other argument type throws ClassCastException
     * before anything is posted.
     */
    @Override
    public final void accept(Object obj) {
        BaseRecyclerViewModel baseRecyclerViewModel = this.model;
        boolean refresh = this.refresh;
        boolean loadMore = this.loadMore;
        switch (viewModelType) {
            case 0:
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                // A null obj passes the cast but fails this check, so an exception is thrown and
                // nothing is posted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "it");
                ((GarroBexViewModel) baseRecyclerViewModel).postLoading(true, loadMore, refresh);
                return;
            case 1:
                io.reactivex.rxjava3.disposables.Disposable disposable2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable2, "it");
                ((TransactionsViewModel) baseRecyclerViewModel).postProgress(true, loadMore, refresh);
                return;
            case 2:
                io.reactivex.rxjava3.disposables.Disposable disposable3 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable3, "it");
                ((DraveNorCasinoViewModel) baseRecyclerViewModel).postProgress(true, loadMore, refresh);
                return;
            case 3:
                io.reactivex.rxjava3.disposables.Disposable disposable4 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable4, "it");
                ((BHSportsViewModel) baseRecyclerViewModel).postProgress(true, loadMore, refresh);
                return;
            case 4:
                io.reactivex.rxjava3.disposables.Disposable disposable5 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable5, "it");
                ((JpViewModel) baseRecyclerViewModel).postProgress(true, loadMore, refresh);
                return;
            case 5:
                io.reactivex.rxjava3.disposables.Disposable disposable6 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable6, "it");
                DecimalFormat decimalFormat = LiveViewModel.decimalFormat;
                ((LiveViewModel) baseRecyclerViewModel).postProgress(true, loadMore, refresh);
                return;
            case 6:
                io.reactivex.rxjava3.disposables.Disposable disposable7 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable7, "it");
                ((FavoritesViewModel) baseRecyclerViewModel).postProgress(true, loadMore, refresh);
                return;
            // Catches 7 and every value outside 0 to 6. A wrong type number therefore casts the
            // model to ByEventViewModel, which throws ClassCastException if the model is of
            // another class.
            default:
                io.reactivex.rxjava3.disposables.Disposable disposable8 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable8, "it");
                ArrayList arrayList = ByEventViewModel.teamNameMarketIds;
                ((ByEventViewModel) baseRecyclerViewModel).postProgress(true, loadMore, refresh);
                return;
        }
    }

    /**
     * To pair with a RefreshDispatchTask, pass the same four arguments to both so the start and
     * the end reach the same view model with the same flags.
     */
    public RefreshOnEventConsumer(BaseRecyclerViewModel baseRecyclerViewModel, boolean loadMore, boolean refresh, int viewModelType) {
        this.viewModelType = viewModelType;
        this.model = baseRecyclerViewModel;
        this.loadMore = loadMore;
        this.refresh = refresh;
    }
}
