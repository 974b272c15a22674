/*
 * When a dialog shown over the login screen is dismissed, re-enables the screen's textViewJ
 * control in the activity binding.
 */
package app.subscriber;

import android.content.DialogInterface;

import app.binding.ScreenBinding;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginDismissListener implements DialogInterface.OnDismissListener {
    public final LoginActivity activity;

    public LoginDismissListener(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        int i = LoginActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ScreenBinding binding = activity.binding;
        // Throws NullPointerException if the binding is gone when the dismiss event arrives.
        Intrinsics.checkNotNull(binding);
        binding.textViewJ.setEnabled(true);
    }
}
