/*
 * Text watcher for login inputs. Type 0 refreshes login state on each change; any other value
 * validates inputs, gated by the activity's isEnabled flag. The before and after callbacks only
 * check their argument for null.
 */
package app.subscriber;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTextWatcher implements TextWatcher {
    public final LoginActivity activity;
    public final int type;

    public LoginTextWatcher(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                activity.refreshLoginState();
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
                LoginActivity loginActivity = activity;
                // isEnabled acts as a one-shot skip: when it is true, the next change skips
                // validation and clears the flag, so each later change validates. Example: with
                // isEnabled=true, typing "a" runs no check and typing "b" runs validateInputs.
                if (!loginActivity.isEnabled) {
                    loginActivity.validateInputs();
                }
                loginActivity.isEnabled = false;
                return;
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "s");
        }
    }
}
