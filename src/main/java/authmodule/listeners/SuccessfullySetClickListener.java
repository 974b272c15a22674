/*
 * Handles clicks on the success screen by broadcasting the open-main-activity event from that
 * activity. Types 0, 1 and every other value send the same broadcast, so the type never changes
 * the outcome.
 */
package authmodule.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;

import app.events.EventNames;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessfullySetClickListener implements View.OnClickListener {
    // Selects which view this listener is attached to; all send the same broadcast.
    public final int type;
    public final SuccessfullySetActivity activity;

    public SuccessfullySetClickListener(SuccessfullySetActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only sendBroadcast is needed, so the activity is held as a plain Context.
        Context context = this.activity;
        switch (type) {
            case 0: {
                int flag = SuccessfullySetActivity.initialFlag;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The intent carries just an action, with no target component and no extras. Any
                // receiver registered for that action decides what opens next.
                context.sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                return;
            }
            case 1: {
                int flag = SuccessfullySetActivity.initialFlag;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                return;
            }
            default: {
                int flag = SuccessfullySetActivity.initialFlag;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
                return;
            }
        }
    }
}
