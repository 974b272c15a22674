/*
 * RxJava Consumer that receives the Disposable of a newly started subscription and reports a
 * loading start to the funds view model through postProgress with the stored reload flag. All
 * three variants behave the same.
 */
package app.funds;

import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.FundsListViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FundsLoadConsumer implements Consumer {

    public final int variant;
    public final FundsListViewModel viewModel;
    /**
     * Passed unchanged as the third argument of postProgress.
     */
    public final boolean reload;

    /**
     * Shorthand for variant 0 with reload set to true.
     */
    public FundsLoadConsumer(FundsListViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.reload = true;
    }

    /**
     * Variant 0, 1 or any other number: every value runs the same code.
     */
    public FundsLoadConsumer(FundsListViewModel viewModel, boolean reload, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.reload = reload;
    }

    @Override
    public void accept(Object o) {
        switch (variant) {
            case 0:
                {
                    Disposable disp = (Disposable) o;
                    Intrinsics.checkNotNullParameter(disp, "it");
                    boolean reload = this.reload;
                    // postProgress receives true, false and then the reload flag; the Disposable
                    // is only null-checked and is not kept.
                    viewModel.postProgress(true, false, reload);
                    return;
                }
            case 1:
                {
                    Disposable disp = (Disposable) o;
                    Intrinsics.checkNotNullParameter(disp, "it");
                    boolean reload = this.reload;
                    viewModel.postProgress(true, false, reload);
                    return;
                }
            default:
                {
                    Disposable disp = (Disposable) o;
                    Intrinsics.checkNotNullParameter(disp, "it");
                    boolean reload = this.reload;
                    viewModel.postProgress(true, false, reload);
                    return;
                }
        }
    }

}
