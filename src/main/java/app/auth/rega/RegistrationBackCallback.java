package app.auth.rega;

import androidx.activity.OnBackPressedCallback;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;

/**
 * Back press on a registration screen: instead of leaving, it asks whether to leave the
 * registration. kind tells which screen it serves: 1 Kenya, 2 Tanzania, 3 South Africa.
 */
public final class RegistrationBackCallback extends OnBackPressedCallback {
    public final Object activity;
    public final int kind;

    public RegistrationBackCallback(Object activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1:
                ((RegistrationKEActivity) activity).showExitDialog();
                return;
            case 2:
                ((RegistrationTZActivity) activity).showLeaveDialog();
                return;
            default:
                ((RegistrationZAActivity) activity).showExitConfirmation();
        }
    }
}
