/*
 * When the dialog is dismissed, removes every queued post of one runnable from one handler, so a
 * task still waiting in the queue does not run after the dialog closes. A run already in progress
 * is not affected, and a null handler or runnable makes the checks throw.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import app.tasks3.TaskRunnable;

public final class HandlerDismissListener implements DialogInterface.OnDismissListener {
    public final Handler handler;
    public final Runnable runnable;

    public HandlerDismissListener(Handler handler, TaskRunnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Handler handler = this.handler;
        Runnable runnable = this.runnable;

        Intrinsics.checkNotNullParameter(handler, "$handler");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        handler.removeCallbacks(runnable);
    }
}
