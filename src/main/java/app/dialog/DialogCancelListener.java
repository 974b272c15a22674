package app.dialog;

import android.content.DialogInterface;

import androidx.biometric.s_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a dialog cancellation to the action callback. A cancellation is a back key, an outside
 * touch when the dialog allows it, or cancel(). Android does not report a plain dismiss() as a
 * cancel, so button clicks that only dismiss never reach onCancel here.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final s_2 builder;

    public DialogCancelListener(s_2 builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Every type, including unknown values, does the same thing. When no callback is stored,
        // the cancel is ignored.
        switch (this.type) {
            case 0:
                s_2 owner = this.builder;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogActionCallback dialogActionCallback = (DialogActionCallback) owner.c;
                if (dialogActionCallback != null) {
                    dialogActionCallback.onCancel();
                    return;
                } else {
                    return;
                }
            case 1:
                s_2 owner2 = this.builder;

                Intrinsics.checkNotNullParameter(owner2, "this$0");
                DialogActionCallback dialogActionCallback2 = (DialogActionCallback) owner2.c;
                if (dialogActionCallback2 != null) {
                    dialogActionCallback2.onCancel();
                    return;
                } else {
                    return;
                }
            default:
                s_2 owner3 = this.builder;

                Intrinsics.checkNotNullParameter(owner3, "this$0");
                DialogActionCallback dialogActionCallback3 = (DialogActionCallback) owner3.c;
                if (dialogActionCallback3 != null) {
                    dialogActionCallback3.onCancel();
                    return;
                } else {
                    return;
                }
        }
    }
}
