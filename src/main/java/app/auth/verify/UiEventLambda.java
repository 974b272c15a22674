/*
 * Routes one-argument callbacks through a single class. The integer kind picks the branch, target
 * is the object that receives the effect, and source is the object whose data the branch reads.
 * invoke casts target, source and the argument to the types its kind expects, so a mismatched
 * combination fails with ClassCastException when it is called. Every branch returns Unit.INSTANCE,
 * so callers only use the side effects: a login, a terms result, settling a CompletableFuture from
 * a Deferred, a field update, filling support texts, or forwarding a value to an Observer.
 */
package app.auth.verify;

import android.text.Editable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import app.binding.ResetPasswordStep2Binding;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCViewModel;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;
import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import kotlinx.coroutines.Deferred;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.concurrent.CompletableFuture;
import androidx.lifecycle.Observer;

/**
 * Callbacks bound to a target and a source object: kind 0 logs in after ID verification,
 * 1 applies the terms result, 2 completes a future once the source has finished,
 * 3 reacts to registration field edits, 4 shows the support contacts, otherwise the value is
 * forwarded to an observer while the owner is at least started.
 */
public final class UiEventLambda extends Lambda implements Function1, functions.SingleArgFunction {

    /**
     * Selects the branch in invoke; any value other than 0 to 4 falls through to the
     * observer-forwarding branch.
     */
    public final int kind;
    /**
     * Receiver of the branch's effect. Its runtime type must match kind: VerifyIDZAFragment,
     * RegaTCFragment, CompletableFuture, RegistrationIoMActivity, ResetPasswordStep2Fragment, or
     * otherwise LifecycleAwareLiveData.
     */
    public final Object target;
    /**
     * Data side of the branch: a view model, a Deferred, an edit text or an Observer, cast
     * according to kind.
     */
    public final Object source;

    public UiEventLambda(int kind, Object target, Object source) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.source;
        switch (kind) {
            case 0: {
                // The argument is the verified username. The password comes from the view model's
                // registration params and is null when it holds none.
                String username = (String) obj;
                RegistrationParams params = ((VerifyIDZAViewModel) obj2).registrationParams;
                String password = params != null ? params.getPwd() : null;
                VerifyIDZAFragment fragment = (VerifyIDZAFragment) this.target;
                LoginViewModel usernameViewModel = fragment.loginViewModel;
                // The fragment's loginViewModel is read and checked before each use, so an unset
                // view model throws before any credential is stored.
                Intrinsics.checkNotNull(usernameViewModel);
                usernameViewModel.setUsername(username);
                LoginViewModel passwordViewModel = fragment.loginViewModel;
                Intrinsics.checkNotNull(passwordViewModel);
                passwordViewModel.setPassword(password);
                LoginViewModel loginViewModel = fragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                // Username and password are set first so the login call that follows runs with
                // them, passing null, the literal "password" and true.
                loginViewModel.login(null, "password", true);
                break;
            }
            case 1: {
                Integer integer = (Integer) obj;
                RegistrationParams params = ((RegaTCViewModel) obj2).registrationParams;
                // The check runs before the fragment is touched, so a null code throws instead of
                // reaching showErrorCode.
                Intrinsics.checkNotNullExpressionValue(integer, "integer");
                RegaTCFragment tcFragment = (RegaTCFragment) this.target;
                // The error code is shown first, then the registration params read from the view
                // model are passed on as read, possibly null.
                tcFragment.showErrorCode(integer);
                tcFragment.dispatchRegistration(params);
                break;
            }
            case 2: {
                // A null throwable means the Deferred in source finished normally; a non-null one
                // is its failure cause.
                Throwable throwable = (Throwable) obj;
                CompletableFuture completer = (CompletableFuture) this.target;

                if (throwable != null) {
                    // A cancellation of the Deferred cancels the future; any other throwable
                    // completes it exceptionally with that same cause.
                    if (throwable instanceof CancellationException) {
                        // In all three paths the completer settles its future once and then lets go
                        // of it.
                        completer.cancel(true);
                    } else {
                        completer.completeExceptionally(throwable);
                    }
                } else {
                    // getCompleted is read only on the success path, where the Deferred has
                    // finished with a value.
                    Object result = ((Deferred) obj2).getCompleted();
                    completer.complete(result);
                }
                break;
            }
            case 3: {
                // The Editable holds the new text; the edit text in source tells which field it
                // belongs to through getType().
                Editable editable = (Editable) obj;
                RegistrationIoMActivity ioMActivity = (RegistrationIoMActivity) this.target;
                RegistrationIoMViewModel viewModel = ioMActivity.viewModel;
                SportsBooksEditText editText = (SportsBooksEditText) obj2;
                // When the activity has no view model yet, the update is skipped, but the
                // focus-loss checks below still run.
                if (viewModel != null) {
                    // String.valueOf turns a null Editable into the text "null".
                    viewModel.updateField(String.valueOf(editable), editText.getType());
                }
                // onFocusLost is called only for the password field while isSubmitting is set, or
                // for the username field once isInitialized is set. Any other type or state only
                // updates the view model.
                if (Intrinsics.areEqual(editText.getType(), "password") && ioMActivity.isSubmitting) {
                    ioMActivity.onFocusLost(editText.getType(), true);
                } else if (Intrinsics.areEqual(editText.getType(), "username") && ioMActivity.isInitialized) {
                    ioMActivity.onFocusLost(editText.getType(), true);
                }
                break;
            }
            case 4: {
                // The Boolean argument is not read; any emission fills the support texts from the
                // country config.
                Boolean bool = (Boolean) obj;
                ResetPasswordStep2ViewModel viewModel = (ResetPasswordStep2ViewModel) obj2;
                AppConfigProvider repository = viewModel.userRepository;
                String emailSupport = null;
                // Each lookup falls back to null when the repository or its country config is
                // missing, so the views then receive null text.
                AppConfigResponse countryConfig = repository != null ? ((SessionPreferences) repository).getCountryConfig() : null;
                String number1_help = countryConfig != null ? countryConfig.getNumber1_help() : null;
                // The country config is fetched a second time to read the support email.
                repository = viewModel.userRepository;
                if (repository != null) {
                    AppConfigResponse supportConfig = ((SessionPreferences) repository).getCountryConfig();
                    if (supportConfig != null) {
                        emailSupport = supportConfig.getEmail_support();
                    }
                }
                ResetPasswordStep2Fragment resetFragment = (ResetPasswordStep2Fragment) this.target;
                ResetPasswordStep2Binding helpBinding = resetFragment.binding;
                // checkNotNull throws when the fragment's binding is null.
                Intrinsics.checkNotNull(helpBinding);
                // The help number goes into the subtitle view and the support email into the title
                // view.
                helpBinding.subtitleView.setText(number1_help);
                ResetPasswordStep2Binding emailBinding = resetFragment.binding;
                Intrinsics.checkNotNull(emailBinding);
                emailBinding.titleView.setText(emailSupport);
                break;
            }
            default: {
                Observer observer = (Observer) obj2;
                // Values arriving while the owner is below STARTED are dropped here, not queued,
                // so the observer only sees values emitted while the owner is started or resumed.
                if (((LifecycleAwareLiveData) this.target).lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    observer.onChanged(obj);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
