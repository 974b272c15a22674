/*
 * A click listener for leaving the registration screen. Variant 0 only finishes the activity, and
 * any other variant finishes it and then opens the login screen.
 */
package app.common.factory;

import android.content.Intent;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

public final class RegistrationNavClickListener implements View.OnClickListener {
    public final int variant;
    public final RegistrationIoMActivity activity;

    public RegistrationNavClickListener(RegistrationIoMActivity registrationIoMActivity, int i) {
        this.variant = i;
        this.activity = registrationIoMActivity;
    }

    @Override
    public final void onClick(View view) {
        RegistrationIoMActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                int i = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // This only closes the screen; whatever activity lies below it in the back stack
                // is shown next.
                activity.finish();
                return;
            default:
                int i2 = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                Intent intent = new Intent(activity, LoginActivity.class);
                // finish() only schedules the close, so calling startActivity on the same activity
                // afterwards still launches LoginActivity.
                intent.putExtra("action", "");
                activity.startActivity(intent);
                return;
        }
    }
}
