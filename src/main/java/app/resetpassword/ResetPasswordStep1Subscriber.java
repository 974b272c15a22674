/*
 * Observes the first step's reset password request. On completion either kind posts false to
 * loading, errors are routed to the view model's error handling, and a response is logged to
 * analytics before the view model is moved on. Kind 0 counts any response as success and sets
 * navigation. Any other kind reads the response codes and either shows an error code or posts the
 * request params to resetResult.
 */
package app.resetpassword;

import app.analytics.AnalyticsLogger;
import app.config2.AppFlavor;
import app.common.format.IdNumberValidator;

import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;

import kotlin.jvm.internal.Intrinsics;

/* Observer of the reset password requests of the first step; kind selects the request. */
public final class ResetPasswordStep1Subscriber extends io.reactivex.rxjava3.observers.DisposableObserver {
    /**
     * 0 selects the plain variant, and any other value selects the code-checking variant.
     */
    public final int kind;
    public final ResetPasswordStep1ViewModel viewModel;

    public ResetPasswordStep1Subscriber(ResetPasswordStep1ViewModel resetPasswordStep1ViewModel, int i) {
        this.kind = i;
        this.viewModel = resetPasswordStep1ViewModel;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                this.viewModel.loading.postValue(Boolean.FALSE);
                return;
            default:
                this.viewModel.loading.postValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0: {
                ResetPasswordStep1ViewModel resetPasswordStep1ViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(th, "e");
                // An exception thrown while handling the error goes to handleError instead of
                // escaping onError.
                try {
                    ResetPasswordStep1ViewModel.onResetError(resetPasswordStep1ViewModel, th);
                } catch (Exception exception) {
                    resetPasswordStep1ViewModel.handleError(exception);
                }
                return;
            }
            default: {
                ResetPasswordStep1ViewModel resetPasswordStep1ViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(th, "e");
                try {
                    // On Iom the reset error handler is skipped. A user name matching the
                    // IdNumberValidator pattern is flagged through phoneAsUsernameInvalid, and any
                    // other error ends here without a message.
                    if (AppFlavor.isIom()) {
                        // A null user name makes the matcher call throw, and the catch below hands
                        // that to handleError.
                        if (IdNumberValidator.pattern.matcher(resetPasswordStep1ViewModel.params.getUsr()).matches() && AppFlavor.isIom()) {
                            resetPasswordStep1ViewModel.phoneAsUsernameInvalid.postValue(Boolean.TRUE);
                        }
                    } else {
                        ResetPasswordStep1ViewModel.onResetError(resetPasswordStep1ViewModel, th);
                    }
                } catch (Exception exception) {
                    resetPasswordStep1ViewModel.handleError(exception);
                }
                return;
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0: {
                // The response is only null-checked, never read.
                Intrinsics.checkNotNullParameter((ResetPasswordResponse) obj, "r");
                ResetPasswordStep1ViewModel resetPasswordStep1ViewModel = this.viewModel;
                AnalyticsLogger analyticsLogger = resetPasswordStep1ViewModel.preferences;
                Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEvent("Reset_Password_Step_1");
                resetPasswordStep1ViewModel.navigation.setValue(Boolean.TRUE);
                return;
            }
            default: {
                ResetPasswordResponse response = (ResetPasswordResponse) obj;
                Intrinsics.checkNotNullParameter(response, "r");
                ResetPasswordStep1ViewModel resetPasswordStep1ViewModel = this.viewModel;
                AnalyticsLogger analyticsLogger = resetPasswordStep1ViewModel.preferences;
                Intrinsics.checkNotNull(analyticsLogger);
                analyticsLogger.logEvent("Reset_Password_Step_1");
                Integer returnCode = response.getReturnCode();
                // A response counts as success when returnCode is 42, when resCode is 320, or when
                // the flavor is Iom. For example, returnCode 0 with resCode 7 shows error 7,
                // returnCode 13 shows 13, and a null returnCode leaves errorCode null so the check
                // below fails.
                if ((returnCode == null || returnCode.intValue() != 42) && response.getResCode() != 320
                        && !AppFlavor.isIom()) {
                    Integer currentReturnCode = response.getReturnCode();
                    Integer errorCode;
                    if (currentReturnCode == null || currentReturnCode.intValue() != 0) {
                        errorCode = response.getReturnCode();
                    } else {
                        errorCode = response.getResCode();
                    }
                    Intrinsics.checkNotNull(errorCode);
                    resetPasswordStep1ViewModel.showErrorCode(errorCode);
                } else {
                    resetPasswordStep1ViewModel.resetResult.postValue(resetPasswordStep1ViewModel.params);
                }
                return;
            }
        }
    }
}
