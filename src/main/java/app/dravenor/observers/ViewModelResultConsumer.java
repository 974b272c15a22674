/*
 * RxJava Consumer that reports progress on the detail view model whenever it receives a value. The
 * value itself is ignored. Every type calls postProgress with true first, followed by cancelFlag
 * and forceRefresh, so type only selects between branches that make the same call.
 */
package app.dravenor.observers;

import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewModelResultConsumer implements Consumer {

    public final int type;
    public final DraveNorDetailsViewModel viewModel;
    public final boolean cancelFlag;
    public final boolean forceRefresh;

    /**
     * Defaults: type 0, forceRefresh true.
     */
    public ViewModelResultConsumer(DraveNorDetailsViewModel viewModel) {

        this.type = 0;
        this.viewModel = viewModel;
        this.cancelFlag = false;
        this.forceRefresh = true;
    }

    public ViewModelResultConsumer(
        DraveNorDetailsViewModel viewModel,
        boolean forceRefresh,
        int i) {
        this.type = i;
        this.viewModel = viewModel;
        // cancelFlag is false in both constructors.
        this.cancelFlag = false;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void accept(Object obj) {
        if (this.type != 0 && this.type != 1) {
            if (this.type != 2 && this.type != 3) {
                this.viewModel.postProgress(true, this.cancelFlag, this.forceRefresh);
                return;
            }

            this.viewModel.postProgress(true, this.cancelFlag, this.forceRefresh);
            return;
        }

        this.viewModel.postProgress(true, this.cancelFlag, this.forceRefresh);
    }
}
