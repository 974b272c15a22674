/*
 * Applies observed verify-account states to the fragment's views and navigation, and chains
 * registration into login. On a successful registration, type 2 copies the new username and
 * password into the login view model and starts a login. Type 4 then reads the username back from
 * the verify view model's registrationParams to open the start-playing screen. Field errors for
 * PHONE and CODE_CONFIRM appear under their inputs, and VerifyAccountTextWatcher clears them again
 * when the user edits.
 */
package authmodule.verify.listeners;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountViewModel;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import app.account.editaccount.FieldError;

import app.betting.ui.GcmHelper;

import app.binding.TeltaLorBinding;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for the verify-account screen. Type 0 takes a FieldError, 1 a string resource id, 2
 * RegistrationParams, 4 the AuthorizedState of the login after registration, and any other type a
 * String for the start-playing screen.
 */
public final class VerifyAccountStateHandler extends Lambda implements Function1 {
    // Selects which observed state this handler reacts to.
    public final int type;
    public final VerifyAccountFragment fragment;

    public VerifyAccountStateHandler(VerifyAccountFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        VerifyAccountFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                FieldError errorState = (FieldError) object;
                String key = errorState.key;
                if (key != null) {
                    int hashCode = key.hashCode();
                    Integer messageResId = errorState.messageResId;
                    // Hashes are compared first and equals confirms the match. Only PHONE,
                    // LIVE_CHAT and CODE_CONFIRM act; a null or other key does nothing.
                    if (hashCode != -1072594354) {
                        if (hashCode != -470331701) {
                            if (hashCode == 76105038 && key.equals("PHONE")) {
                                Intrinsics.checkNotNull(messageResId);
                                int resId = messageResId;
                                // Focus moves to the input before the error text becomes visible.
                                // The text watcher's type 0 branch hides and empties this same
                                // phone error when the user next edits.
                                fragment.focusInputField();
                                TeltaLorBinding binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((TextView) binding.phoneErrorText).setVisibility(View.VISIBLE);
                                binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((TextView) binding.phoneErrorText).setText(fragment.getString(resId));
                                // After a phone error, the code input's state is recomputed, just
                                // as the phone watcher and focus listener do.
                                fragment.updateCodeInputState();
                            }
                        } else if (key.equals("LIVE_CHAT")) {
                            // LIVE_CHAT carries literal text in message rather than a resource id.
                            // A null message fails the check.
                            String message = errorState.message;
                            Intrinsics.checkNotNull(message);
                            fragment.updateLiveChatButton(message);
                        }
                    } else if (key.equals("CODE_CONFIRM")) {
                        Intrinsics.checkNotNull(messageResId);
                        int resId = messageResId;
                        fragment.focusInputField();
                        TeltaLorBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextView) binding.codeErrorText).setVisibility(View.VISIBLE);
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextView) binding.codeErrorText).setText(fragment.getString(resId));
                        fragment.updatePhoneInputState();
                    }
                }
                return unit;
            }
            case 1: {
                // The emitted value is read as a Number and used as a string resource id for the
                // toast.
                int resId = ((Number) object).intValue();
                GcmHelper.showShortToast(fragment.getContext(), fragment.getString(resId));
                return unit;
            }
            case 2: {
                RegistrationParams params = (RegistrationParams) object;
                String username = params.getUsr();
                String password = params.getPwd();
                VerifyAccountViewModel viewModel = fragment.viewModel;
                // Tracking is skipped when the verify view model is null. The login steps below,
                // however, require loginViewModel and fail if it is null.
                if (viewModel != null) {
                    viewModel.trackSuccessfulRegistration(username);
                }
                LoginViewModel loginViewModel = fragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                loginViewModel.setUsername(username);
                loginViewModel = fragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                loginViewModel.setPassword(password);
                loginViewModel = fragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                // The username and password must be set before login is called, because the calls
                // above store them on the same view model.
                loginViewModel.login(null, "password", true);
                return unit;
            }
            case 4: {
                // The login that follows registration answered: the start-playing screen opens for
                // the registered user, told whether the state carries no password.
                AuthorizedState authorizedState = (AuthorizedState) object;
                VerifyAccountViewModel viewModel = fragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                // Both the verify view model and its registrationParams must be non-null here; if
                // either is missing, the check fails.
                RegistrationParams params = viewModel.registrationParams;
                Intrinsics.checkNotNull(params);
                fragment.startActivity(AppUtils.createStartPlayingIntent(fragment.getContext(), params.getUsr(), authorizedState.password == null));
                return unit;
            }
            default: {
                String value = (String) object;
                fragment.getClass();
                int code = StartPlayingActivity.DEFAULT_CODE;
                // The emitted string is passed where type 4 passes the registered username, and
                // the flag is always true instead of being derived from a state.
                fragment.startActivity(AppUtils.createStartPlayingIntent(fragment.getContext(), value, true));
                return unit;
            }
        }
    }
}
