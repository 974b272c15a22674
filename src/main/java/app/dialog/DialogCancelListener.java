/*
 * Forwards a dialog's cancel event to the onCancel method of the DialogActionCallback held by an
 * AlertDialogBuilder, and does nothing when that callback is null. The type selects among three
 * branches, but they run identical steps, so any int gives the same result.
 */
package app.dialog;

import androidx.biometric.AlertDialogBuilder;

import android.content.DialogInterface;


import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Has no effect on behaviour: cases 0, 1 and default are identical.
     */
    public final int type;
    public final AlertDialogBuilder builder;

    public DialogCancelListener(AlertDialogBuilder builder, int type) {
        this.type = type;
        this.builder = builder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                AlertDialogBuilder owner = this.builder;

                // Throws if the listener was built with a null builder; the string only labels the
                // message.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The callback is read when the cancel happens, not when the listener is made, so
                // one installed on the builder later still receives it.
                DialogActionCallback dialogActionCallback = owner.actionCallback;
                if (dialogActionCallback != null) {
                    dialogActionCallback.onCancel();
                    return;
                } else {
                    return;
                }
            case 1:
                AlertDialogBuilder owner2 = this.builder;

                Intrinsics.checkNotNullParameter(owner2, "this$0");
                DialogActionCallback dialogActionCallback2 = owner2.actionCallback;
                if (dialogActionCallback2 != null) {
                    dialogActionCallback2.onCancel();
                    return;
                } else {
                    return;
                }
            default:
                AlertDialogBuilder owner3 = this.builder;

                Intrinsics.checkNotNullParameter(owner3, "this$0");
                DialogActionCallback dialogActionCallback3 = owner3.actionCallback;
                if (dialogActionCallback3 != null) {
                    dialogActionCallback3.onCancel();
                    return;
                } else {
                    return;
                }
        }
    }
}
