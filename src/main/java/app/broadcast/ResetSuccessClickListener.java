/*
 * Handles a click on the reset-success screen by sending a broadcast that carries only the
 * openMainActivity action, using the stored activity as the context. Both switch paths do the same
 * work, so the kind value has no visible effect on the outcome.
 */
package app.broadcast;

import android.content.Intent;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.reset_password.SuccessfullyResetActivity;

import kotlin.jvm.internal.Intrinsics;

import app.events.EventNames;

public final class ResetSuccessClickListener implements View.OnClickListener {
    public final int kind;

    public final SuccessfullyResetActivity activity;

    /**
     * The activity must be non-null, because onClick checks it before sending and throws
     * NullPointerException otherwise.
     */
    public ResetSuccessClickListener(SuccessfullyResetActivity successfullyResetActivity, int n) {
        this.kind = n;
        this.activity = successfullyResetActivity;
    }

    @Override
    public final void onClick(View view) {
        int n;
        switch (kind) {
            default: {
                n = SuccessfullyResetActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                return;
            }
            case 0: 
        }
        n = SuccessfullyResetActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
    }
}
