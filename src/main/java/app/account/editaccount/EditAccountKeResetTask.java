/*
 * RxJava Action that turns off the loading indicator of an edit-account view model by posting
 * false to its loadingState when run.
 */
package app.account.editaccount;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class EditAccountKeResetTask implements Action {
    public final int kind;
    public final EditAccountKeViewModel viewModel;

    public EditAccountKeResetTask(EditAccountKeViewModel editAccountKeViewModel, int i) {
        this.kind = i;
        this.viewModel = editAccountKeViewModel;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so any kind value gives the same result. postValue
        // allows this to run off the main thread.
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                // Throws if the stored view model is null, before anything is posted.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            default:
                BaseViewModel baseViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.loadingState.postValue(Boolean.FALSE);
                return;
        }
    }
}
