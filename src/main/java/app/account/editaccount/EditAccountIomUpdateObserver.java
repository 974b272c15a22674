/*
 * Receives the response to a profile-update request and turns it into view-model state. A return
 * code of 0 marks the save as successful. Any other code is mapped to an error message resource,
 * and stream failures go to the view model's shared error handler. Completion does nothing.
 */
package app.account.editaccount;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomViewModel;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;

import app.resources2.StringResources;
import io.reactivex.rxjava3.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountIomUpdateObserver extends DisposableObserver {
    public final EditAccountIomViewModel viewModel;

    public EditAccountIomUpdateObserver(EditAccountIomViewModel editAccountIomViewModel) {
        super();
        this.viewModel = editAccountIomViewModel;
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
        int returnCode = basicResponse.getReturnCode();
        EditAccountIomViewModel editAccountIomViewModel = this.viewModel;
        // Zero is the only success code. Every non-zero code, even an unknown one, is treated as
        // an error.
        if (returnCode == 0) {
            editAccountIomViewModel.saveSuccessEvent.setValue(Boolean.TRUE);
        } else {
            int indexOfErrorMessage = APIError.Companion.getIndexOfErrorMessage(basicResponse.getReturnCode());
            // A mapped index of 0 means the code has no known message, so it falls back to the
            // generic request error. Otherwise the mapped value is stored as is.
            editAccountIomViewModel.apiErrorCode.setValue(indexOfErrorMessage == 0 ? StringResources.err_generic_request : indexOfErrorMessage);
        }
    }
}
