/*
 * Focus listener for login fields, where type picks the reaction. 0 refreshes login state on every
 * focus change, gained or lost; 1 validates inputs only when the field loses focus; any other
 * value validates on every change, including gaining focus.
 */
package app.subscriber;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;
    public final int type;

    public LoginFocusListener(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LoginActivity activity = this.activity;

        switch (type) {
            case 0: {
                int index = LoginActivity.defaultIndex;
                // Throws NullPointerException if built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.refreshLoginState();
                return;
            }
            case 1: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Example: moving into the field does nothing, and moving out runs validateInputs.
                if (!hasFocus) {
                    activity.validateInputs();
                }
                return;
            }
            default: {
                int index = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.validateInputs();
                return;
            }
        }
    }
}
