/*
 * Receives a (match list, extra data) pair from an RxJava stream, feeds it into a
 * MatchesViewModel, and posts error and completion states back to the same model. The whole pair
 * goes to attachMarkets first; it has the List-then-Map shape that PairCombiner produces.
 */
package app.common.interfaces;

import app.common.format.Decimals;
import app.util.StringUtils;

import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class MatchesObserver extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final MatchesViewModel model;
    public final boolean flagA;
    public final boolean flagB;
    public final int mode;

    public MatchesObserver(MatchesViewModel model, boolean flagA, boolean flagB, int mode) {
        super();
        this.model = model;
        this.flagA = flagA;
        this.flagB = flagB;
        this.mode = mode;
    }

    @Override
    public final void onNext(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "pair");
        List items = (List) pair.getFirst();
        MatchesViewModel model = this.model;
        MatchesViewModel.attachMarkets(model, pair, items);
        // Mode 1 publishes straight to LiveData. A list that StringUtils.isNotEmpty accepts is
        // posted with dataFetched false; otherwise an empty list is posted with dataFetched true.
        // Every other mode calls updateCydaLio with true and then updateMatchesState.
        if (mode == 1) {
            BigDecimal zero = Decimals.ZERO;
            boolean z = StringUtils.isNotEmpty(items);
            androidx.lifecycle.MutableLiveData matchesData = model.disposables;
            androidx.lifecycle.MutableLiveData fetchedData = model.dataFetched;
            if (z) {
                MatchesViewModel.updateCydaLio(model, model.pendingMatches, items, false);
                fetchedData.postValue(Boolean.FALSE);
                matchesData.postValue(items);
            } else {
                matchesData.postValue(new ArrayList<>());
                fetchedData.postValue(Boolean.TRUE);
            }
        } else {
            MatchesViewModel.updateCydaLio(model, model.pendingMatches, items, true);
            // updateMatchesState receives flagB before flagA, the reverse of the order postLoading
            // gets them.
            MatchesViewModel.updateMatchesState(model, items, flagB, flagA);
        }
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        model.handleError(e);
    }

    @Override
    public final void onComplete() {
        model.postLoading(false, flagA, flagB);
    }
}
