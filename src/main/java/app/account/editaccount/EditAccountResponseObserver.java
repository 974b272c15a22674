/*
 * Observes an edit-account request and reports the outcome to the view model. Return code 0 sets
 * loadingState5 to true, and any other code becomes a string resource id on apiErrorCode. A stream
 * error goes to handleError. onComplete does nothing, so only onNext and onError change state.
 */
package app.account.editaccount;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import kotlin.jvm.internal.Intrinsics;
import app.resources2.StringResources;

public final class EditAccountResponseObserver extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final EditAccountViewModel viewModel;

    public EditAccountResponseObserver(EditAccountViewModel editAccountViewModel) {
        this.viewModel = editAccountViewModel;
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
        // setValue is synchronous and LiveData requires it on the main thread, so this observer
        // must receive items there.
        if (basicResponse.getReturnCode() == 0) {
            this.viewModel.loadingState5.setValue(Boolean.TRUE);
            return;
        }
        int indexOfErrorMessage = APIError.Companion.getIndexOfErrorMessage(basicResponse.getReturnCode());
        // A result of 0 from the mapping means there is no specific message, so the generic
        // request error is shown.
        if (indexOfErrorMessage == 0) {
            indexOfErrorMessage = StringResources.err_generic_request;
        }
        this.viewModel.apiErrorCode.setValue(Integer.valueOf(indexOfErrorMessage));
    }
}
