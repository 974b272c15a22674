/*
 * Observer for a fetched market list that feeds either the live view model (kind 0) or the home
 * view model (any other kind). A non-empty list is stored on that view model and the next load
 * starts with the request time given at construction; an empty list does nothing, and errors go to
 * that view model's handleError.
 */
package app.live;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.home.HomeViewModel;
import com.evtario.sportpesa.ui.live.LiveViewModel;

import app.common.format.Decimals;
import app.util.StringUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public final class MarketsSubscriber
extends DisposableObserver<List> {
    public final int kind;
    public final long requestTime;
    public final BaseViewModel viewModel;

    public MarketsSubscriber(BaseViewModel baseViewModel, long l, int n) {
        this.kind = n;
        this.viewModel = baseViewModel;
        this.requestTime = l;
    }

    @Override
    public final void onComplete() {
        // Completion needs no work on either path.
        int n = this.kind;
    }

    @Override
    public final void onError(Throwable throwable) {
        BaseViewModel baseViewModel = this.viewModel;
        int n = this.kind;
        Intrinsics.checkNotNullParameter(throwable, "e");
        if (n != 0) {
            ((HomeViewModel)baseViewModel).handleError(throwable);
            return;
        }
        DecimalFormat decimalFormat = LiveViewModel.decimalFormat;
        ((LiveViewModel)baseViewModel).handleError(throwable);
    }

    @Override
    public final void onNext(List list) {
        long l = this.requestTime;
        BaseViewModel baseViewModel = this.viewModel;
        if (this.kind != 0) {
            // checkNotNullParameter throws on a null list before hasItems is reached.
            Intrinsics.checkNotNullParameter(list, "markets");
            BigDecimal bigDecimal = Decimals.DEFAULT;
            if (StringUtils.hasItems(list)) {
                HomeViewModel homeViewModel = (HomeViewModel)baseViewModel;
                homeViewModel.navigationSports = list;
                homeViewModel.loadSportMarkets(l);
            }
            return;
        }
        Intrinsics.checkNotNullParameter(list, "markets");
        BigDecimal bigDecimal = Decimals.DEFAULT;
        if (StringUtils.hasItems(list)) {
            LiveViewModel liveViewModel = (LiveViewModel)baseViewModel;
            // For live, the list passes through toLiveMarkets before being stored as
            // alternateMarkets, whereas home stores it as received in navigationSports.
            liveViewModel.alternateMarkets = LiveViewModel.toLiveMarkets(liveViewModel, list);
            liveViewModel.loadMarkets(l);
        }
    }
}
