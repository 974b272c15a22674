package terminators;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Ends the loading state of a market help-text request, success or failure; the subscribe side
 * (PushNotificationHandler) turns it on.
 */
public final class HelpTextTerminator implements Action {
    public final BaseViewModel viewModel;

    public HelpTextTerminator(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loadingState.postValue(Boolean.FALSE);
    }
}
