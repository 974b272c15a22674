/*
 * Observes an edit-account request and writes its outcome into the view model's LiveData. A return
 * code of 0 sets emailErrorState to true. Any other code is mapped to a string resource id and
 * published through apiErrorCode. A stream error goes to the view model's handleError, and
 * onComplete does nothing.
 */
package app.account.editaccount;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import kotlin.jvm.internal.Intrinsics;
import app.resources2.StringResources;

public final class EditAccountKeResponseObserver extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final EditAccountKeViewModel viewModel;

    public EditAccountKeResponseObserver(EditAccountKeViewModel editAccountKeViewModel) {
        this.viewModel = editAccountKeViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.viewModel.handleError(th);
    }

    @Override
    public final void onNext(Object obj) {
        BasicResponse basicResponse = (BasicResponse) obj;
        Intrinsics.checkNotNullParameter(basicResponse, "r");
        // Zero is the success code. setValue is synchronous and LiveData requires it on the main
        // thread, so items must arrive there.
        if (basicResponse.getReturnCode() == 0) {
            ((androidx.lifecycle.MutableLiveData) this.viewModel.emailErrorState).setValue(Boolean.TRUE);
            return;
        }
        int indexOfErrorMessage = APIError.Companion.getIndexOfErrorMessage(basicResponse.getReturnCode());
        // A mapping result of 0 means there is no specific message, so the generic request error
        // string is used instead.
        if (indexOfErrorMessage == 0) {
            indexOfErrorMessage = StringResources.err_generic_request;
        }
        this.viewModel.apiErrorCode.setValue(Integer.valueOf(indexOfErrorMessage));
    }
}
