/*
 * Clears the view model's loading flag when an RxJava stream finishes, with the constructor's
 * index choosing how. Index 0 uses postValue, which hands the update to the main thread, so it can
 * run on any thread. Any other index uses setValue, which writes at once and so must run on the
 * main thread.
 */
package app.account.editaccount;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountIomHideLoadingAction implements Action {
    public final int caseIndex;
    public final EditAccountIomViewModel viewModel;

    public EditAccountIomHideLoadingAction(EditAccountIomViewModel editAccountIomViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = editAccountIomViewModel;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            default:
                BaseViewModel baseViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.loadingState.setValue(Boolean.FALSE);
                return;
        }
    }
}
