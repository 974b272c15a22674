/*
 * RxJava Action that turns off the loading indicator of an edit-account view model by posting
 * false to its loadingState when run.
 */
package app.account.editaccount;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class EditAccountResetTask implements Action {
    public final int kind;
    public final EditAccountViewModel viewModel;

    public EditAccountResetTask(EditAccountViewModel editAccountViewModel, int i) {
        this.kind = i;
        this.viewModel = editAccountViewModel;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and any other value run the same code, so the kind has no effect on the
        // result. postValue lets this run from a background thread.
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                // Throws if the stored view model is null, before the flag is posted.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            case 1:
                BaseViewModel baseViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.loadingState.postValue(Boolean.FALSE);
                return;
            default:
                BaseViewModel baseViewModel3 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel3, "this$0");
                baseViewModel3.loadingState.postValue(Boolean.FALSE);
                return;
        }
    }
}
