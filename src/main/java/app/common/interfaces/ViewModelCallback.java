/*
 * Turns RxJava subscription and termination hooks into loading updates on a MatchesViewModel,
 * passing the stored flagA and flagB each time. accept marks loading as started and run marks it
 * finished.
 */
package app.common.interfaces;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallback implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final MatchesViewModel viewModel;
    public final boolean flagA;
    public final boolean flagB;

    public ViewModelCallback(MatchesViewModel matchesViewModel, boolean z, boolean z2, int i) {
        this.kind = i;
        this.viewModel = matchesViewModel;
        this.flagA = z;
        this.flagB = z2;
    }

    @Override
    public void accept(Object obj) {
        // accept ignores kind. Its argument must be a Disposable or the cast fails, and it posts
        // loading true.
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
        BaseViewModel baseViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
        Intrinsics.checkNotNullParameter(disposable, "it");
        baseViewModel.postLoading(true, this.flagA, this.flagB);
    }

    @Override
    public void run() {
        // Every kind, including 0 and any value outside 1 to 3, posts loading false with the same
        // flags, as MatchesObserver.onComplete does, so kind does not change the effect.
        switch (this.kind) {
            case 1:
                MatchesViewModel matchesViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(matchesViewModel, "this$0");
                matchesViewModel.postLoading(false, this.flagA, this.flagB);
                return;
            case 2:
                MatchesViewModel matchesViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(matchesViewModel2, "this$0");
                matchesViewModel2.postLoading(false, this.flagA, this.flagB);
                return;
            case 3:
                MatchesViewModel matchesViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(matchesViewModel3, "this$0");
                matchesViewModel3.postLoading(false, this.flagA, this.flagB);
                return;
            default:
                MatchesViewModel matchesViewModel4 = this.viewModel;
                Intrinsics.checkNotNullParameter(matchesViewModel4, "this$0");
                matchesViewModel4.postLoading(false, this.flagA, this.flagB);
                return;
        }
    }
}
