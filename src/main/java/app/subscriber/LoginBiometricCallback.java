/*
 * Handles BiometricPrompt results for three hosts picked by type: 0 for LoginActivity, 1 for
 * FingerprintDialogFragment and any other value for MainActivity, with host cast to that class in
 * every callback. A success reads the fingerprint username and password from secure preferences
 * into a LoginViewModel and logs in with method "fingerprint"; the dialog instead asks its view
 * model to check auth state. Errors split on the androidx.biometric codes 7 (lockout), 10 (user
 * cancelled) and 13 (negative button). On MainActivity, cancelling or a rejected fingerprint still
 * opens the pending page, while a lockout sends the user to LoginActivity with that page as its
 * "action" extra.
 */
package app.subscriber;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import authmodule.listeners.UiEventListener;
import app.preferences.SecurePreferences;
import app.resources3.StringIds2;
import app.betting.ui.GcmHelper;
import app.util3.CommonUtils;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerPrintViewModel;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    /**
     * Selects the host class and branch in every callback; it must match the runtime class of
     * host, or the cast throws ClassCastException.
     */
    public final int type;
    public final Object host;

    public LoginBiometricCallback(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onAuthenticationFailed() {
        // BiometricPrompt calls this when a biometric is read but not recognised and the prompt
        // stays open, so the two login hosts only show a toast.
        switch (type) {
            case 0: {
                LoginActivity context = (LoginActivity) host;
                Toast.makeText(context.getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                FingerprintDialogFragment fragment = (FingerprintDialogFragment) host;
                Context context = fragment.getActivity();
                Intrinsics.checkNotNull(context);
                Toast.makeText(context.getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // On MainActivity a rejected fingerprint does not block the user: the pending page
                // opens anyway and pendingAction is cleared after use; a null pendingAction makes
                // checkNotNull throw.
                MainActivity activity = (MainActivity) host;
                String action = activity.pendingAction;
                Intrinsics.checkNotNull(action);
                activity.openPage(action);
                activity.pendingAction = "";
                return;
            }
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(errString, "errString");
                LoginActivity loginActivity = (LoginActivity) host;
                // Code 7 is BiometricPrompt.ERROR_LOCKOUT: close the screen and tell the user
                // there were too many attempts.
                if (errorCode != 7) {
                    // Codes 10 (ERROR_USER_CANCELED) and 13 (ERROR_NEGATIVE_BUTTON) leave the
                    // login screen as it is; any other error is shown as a toast and the screen
                    // closes.
                    if (errorCode != 10 && errorCode != 13) {
                        String text = errString.toString();
                        loginActivity.setLoading(true);
                        GcmHelper.showShortToast(loginActivity, text);
                        loginActivity.finish();
                    }
                } else {
                    loginActivity.finish();
                    Toast.makeText(loginActivity, StringIds2.too_many_attempts, Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(errString, "errString");
                FingerprintDialogFragment fragment = (FingerprintDialogFragment) host;
                // Lockout is handed to the fragment's own too-many-attempts display instead of
                // dismissing here.
                if (errorCode != 7) {
                    if (errorCode != 10 && errorCode != 13) {
                        String errorString = errString.toString();
                        fragment.getClass();
                        Intrinsics.checkNotNullParameter(errorString, "errorString");
                        // The fragment's listener has its loading state turned off before the
                        // dialog closes; a null listener throws NullPointerException.
                        UiEventListener uiEventListener = fragment.authListener;
                        Intrinsics.checkNotNull(uiEventListener);
                        uiEventListener.setLoading(false);
                        GcmHelper.showShortToast(fragment.getActivity(), errorString);
                        fragment.dismiss();
                    } else {
                        // Cancel or negative button just closes the dialog, with no message.
                        fragment.dismiss();
                    }
                } else {
                    fragment.showTooManyAttempts();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(errString, "errString");
                MainActivity mainActivity = (MainActivity) host;
                // Lockout: the pending action is passed on as the "action" extra of a new
                // LoginActivity, and then cleared here.
                if (errorCode != 7) {
                    if (errorCode != 10 && errorCode != 13) {
                        // Other errors stop the loading state and show the message, and
                        // pendingAction is kept.
                        String text = errString.toString();
                        mainActivity.setLoading(false);
                        GcmHelper.showShortToast(mainActivity, text);
                    } else {
                        // Cancelling the prompt still opens the pending page; pendingAction must
                        // be non-null or checkNotNull throws.
                        String action = mainActivity.pendingAction;
                        Intrinsics.checkNotNull(action);
                        mainActivity.openPage(action);
                        mainActivity.pendingAction = "";
                    }
                } else {
                    String action = mainActivity.pendingAction;
                    Toast.makeText(mainActivity, R.string.too_many_attempts, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mainActivity, LoginActivity.class);
                    intent.putExtra("action", action);
                    mainActivity.startActivity(intent);
                    mainActivity.pendingAction = "";
                }
                return;
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(result, "result");
                LoginViewModel viewModel = ((LoginActivity) host).viewModel;
                // Without a view model nothing happens; a missing secure store passes null for
                // both credentials rather than failing.
                if (viewModel != null) {
                    SecurePreferences usernameStore = viewModel.secureStore;
                    viewModel.setUsername(usernameStore != null ? usernameStore.getFingerprintUsername() : null);
                    SecurePreferences passwordStore = viewModel.secureStore;
                    viewModel.setPassword(passwordStore != null ? passwordStore.getFingerprintPassword() : null);
                    viewModel.login(null, "fingerprint", false);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(result, "result");
                FingerPrintViewModel fingerPrintViewModel = ((FingerprintDialogFragment) host).viewModel;
                Intrinsics.checkNotNull(fingerPrintViewModel);
                // The dialog does not log in itself; its view model's checkAuthState decides what
                // follows.
                fingerPrintViewModel.checkAuthState();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(result, "result");
                MainActivity activity = (MainActivity) host;
                LoginViewModel loginViewModel = activity.loginViewModel;
                // Unlike type 0, each step here is null-checked. A missing login view model, main
                // view model or secure preferences throws NullPointerException instead of being
                // skipped, and a viewModel that is not a MainViewModel fails the cast.
                Intrinsics.checkNotNull(loginViewModel);
                BaseViewModel baseViewModel = activity.viewModel;
                Intrinsics.checkNotNull(baseViewModel);
                SecurePreferences usernameStore = ((MainViewModel) baseViewModel).securePreferences;
                Intrinsics.checkNotNull(usernameStore);
                loginViewModel.setUsername(usernameStore.getFingerprintUsername());
                LoginViewModel passwordLoginViewModel = activity.loginViewModel;
                Intrinsics.checkNotNull(passwordLoginViewModel);
                BaseViewModel passwordBaseViewModel = activity.viewModel;
                Intrinsics.checkNotNull(passwordBaseViewModel);
                SecurePreferences passwordStore = ((MainViewModel) passwordBaseViewModel).securePreferences;
                Intrinsics.checkNotNull(passwordStore);
                passwordLoginViewModel.setPassword(passwordStore.getFingerprintPassword());
                LoginViewModel fingerprintLoginViewModel = activity.loginViewModel;
                Intrinsics.checkNotNull(fingerprintLoginViewModel);
                fingerprintLoginViewModel.login(null, "fingerprint", false);
                return;
            }
        }
    }
}
