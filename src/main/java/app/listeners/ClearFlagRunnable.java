/*
 * Clears the loading flag of a VerifyIdentityViewModel as an RxJava Action. The upload chain in
 * VerifyIdentityClickListener attaches it through doOnTerminate, so it runs once when the upload
 * stream completes or fails. The int given at construction picks the branch.
 */
package app.listeners;

import com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity.VerifyIdentityViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFlagRunnable implements Action {
    public final int action;
    public final VerifyIdentityViewModel model;

    public ClearFlagRunnable(VerifyIdentityViewModel model, int i){this.action = i; this.model = model;}

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                VerifyIdentityViewModel verifyIdentityViewModel = this.model;
                Intrinsics.checkNotNullParameter(verifyIdentityViewModel, "this$0");
                verifyIdentityViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
            default: {
                // The default branch reaches loadingState through the BaseViewModel type. The
                // model object is the same one, and false is posted just as in case 0.
                BaseViewModel baseViewModel = this.model;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
        }
    }

}
