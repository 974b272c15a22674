package callbacks;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows a view model's loading state when its request is subscribed (kind 3: the global search's
 * prematch markets, 14: the goal-rush games); the matching terminate action hides it again.
 */
public final class ConstraintTracker implements Consumer {
    public final BaseViewModel viewModel;
    public final int kind;

    public ConstraintTracker(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void accept(Object disposable) {
        viewModel.loadingState.postValue(Boolean.TRUE);
    }
}
