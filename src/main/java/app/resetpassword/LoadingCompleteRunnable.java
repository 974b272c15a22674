/*
 * Provides an RxJava Action that, each time it runs, posts false to the loading field of the
 * step-one reset password view model it was built with, which ends that view model's busy state.
 */
package app.resetpassword;

import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

/* Clears the loading state of the first reset password step; every kind does the same. */
public final class LoadingCompleteRunnable implements Action {
    /**
     * Set by the creator. The switch below has arms for 0, for 1 and for any other value.
     */
    public final int kind;
    public final ResetPasswordStep1ViewModel model;

    public LoadingCompleteRunnable(ResetPasswordStep1ViewModel resetPasswordStep1ViewModel, int i) {
        this.kind = i;
        this.model = resetPasswordStep1ViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResetPasswordStep1ViewModel baseViewModel = this.model;
                // Fails fast with the name this$0 if the action was built with a null view model,
                // before any value is posted.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loading.postValue(Boolean.FALSE);
                return;
            }
            case 1: {
                ResetPasswordStep1ViewModel baseViewModel = this.model;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loading.postValue(Boolean.FALSE);
                return;
            }
            default: {
                ResetPasswordStep1ViewModel baseViewModel = this.model;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loading.postValue(Boolean.FALSE);
                return;
            }
        }
    }
}
