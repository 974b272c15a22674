/*
 * RxJava Action that ends progress on the detail view model by calling postProgress with false
 * first, then cancelFlag and forceRefresh. ViewModelResultConsumer makes the same call with true
 * first. Every type value takes a branch with this same call.
 */
package app.dravenor.observers;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class ViewModelUpdateTask implements Action {

    public final int type;
    public final DraveNorDetailsViewModel viewModel;
    public final boolean cancelFlag;
    public final boolean forceRefresh;

    /**
     * Defaults: type 1, forceRefresh true, cancelFlag false.
     */
    public ViewModelUpdateTask(DraveNorDetailsViewModel viewModel) {
        type = 1;
        this.viewModel = viewModel;
        cancelFlag = false;
        forceRefresh = true;
    }

    /**
     * cancelFlag is false here too; only forceRefresh and type come from the caller.
     */
    public ViewModelUpdateTask(DraveNorDetailsViewModel viewModel, boolean forceRefresh, int i) {
        type = i;
        this.viewModel = viewModel;
        cancelFlag = false;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        if (type != 0 && type != 1) {
            if (type != 2 && type != 3) {
                BaseViewModel viewModel = this.viewModel;
                viewModel.postProgress(false, cancelFlag, forceRefresh);
                return;
            }
            BaseViewModel viewModel = this.viewModel;
            viewModel.postProgress(false, cancelFlag, forceRefresh);
            return;
        }
        BaseViewModel viewModel = this.viewModel;
        viewModel.postProgress(false, cancelFlag, forceRefresh);
    }
}
