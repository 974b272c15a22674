/*
 * RxJava Action for LoginViewModel that posts Boolean.FALSE to the view model's loadingState. Both
 * modes do exactly the same thing, and the owner is null-checked before use.
 */
package app.subscriber;

import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

/** Clears the view model's loading flag once the login request has finished. */
public final class LoginResetAction implements Action {
    public final int mode;
    public final LoginViewModel owner;

    public LoginResetAction(LoginViewModel owner, int i) {
        this.mode = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BaseViewModel viewModel = this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The flag is posted, not read, so running the action more than once just repeats
                // the same false value.
                viewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
            default: {
                BaseViewModel viewModel = this.owner;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingState.postValue(Boolean.FALSE);
                return;
            }
        }
    }
}
