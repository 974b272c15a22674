package n0;

import android.hardware.fingerprint.FingerprintManager;

import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerPrintViewModel;

/**
 * The fingerprint check's result for the fingerprint dialog's view model (kind 1): a recognised
 * finger lets the view model store or hand out the saved password; an error is posted for the
 * dialog to show.
 */
public final class AuthCallback extends FingerprintManager.AuthenticationCallback {

    public final Object target;
    public final int kind;

    public AuthCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (kind == 1) {
            ((FingerPrintViewModel) target).checkAuthState();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (kind == 1 && errString != null) {
            ((FingerPrintViewModel) target).errorEvent.setValue(errString.toString());
        }
    }
}
