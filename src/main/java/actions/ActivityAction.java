package actions;

import app.dialog.DialogChoiceCallback;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;

/**
 * The answer to a screen's leave dialog (kind 22: the TZ registration's "leave the registration?"):
 * yes closes the registration screen, no keeps the user on it and hands the close to its listeners.
 */
public final class ActivityAction implements DialogChoiceCallback {
    public final Object activity;
    public final int kind;

    public ActivityAction(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onYes() {
        ((RegistrationTZActivity) activity).finish();
    }

    @Override
    public void onNo() {
        ((RegistrationTZActivity) activity).onClose();
    }
}
