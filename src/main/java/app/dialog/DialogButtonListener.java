package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.biometric.s_2;

import app.refresh.RefreshListener;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.ViewIds;

/**
 * Click handler shared by several dialogs. The type picks which stored callback the click is
 * forwarded to.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final s_2 builder;

    public DialogButtonListener(Dialog dialog, s_2 builder, int type) {
        this.type = type;
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 3, and any value other than 1 or 2, all dismiss the dialog and then call
        // onConfirm.
        switch (this.type) {
            case 0:
                Dialog dialog = this.dialog;
                s_2 owner = this.builder;

                Intrinsics.checkNotNullParameter(dialog, "$d");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The dialog is dismissed before the callback runs, so it is closed even if the
                // callback throws.
                dialog.dismiss();
                // The stored value must be a DialogActionCallback or null, or this cast throws.
                // When it is null the click only closes the dialog.
                DialogActionCallback dialogActionCallback = (DialogActionCallback) owner.c;
                if (dialogActionCallback != null) {
                    dialogActionCallback.onConfirm();
                    return;
                } else {
                    return;
                }
            case 1:
                Dialog dialog2 = this.dialog;
                s_2 owner2 = this.builder;

                Intrinsics.checkNotNullParameter(dialog2, "$this_apply");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Every click closes the dialog, even one from a view that is neither btn_yes nor
                // btn_no. Such clicks call nothing else.
                dialog2.dismiss();
                if (view.getId() == ViewIds.btn_yes) {
                    DialogChoiceCallback dialogChoiceCallback = (DialogChoiceCallback) owner2.d;
                    Intrinsics.checkNotNull(dialogChoiceCallback);
                    dialogChoiceCallback.onYes();
                    return;
                } else if (view.getId() == ViewIds.btn_no) {
                    DialogChoiceCallback dialogChoiceCallback2 = (DialogChoiceCallback) owner2.d;
                    Intrinsics.checkNotNull(dialogChoiceCallback2);
                    dialogChoiceCallback2.onNo();
                    return;
                } else {
                    return;
                }
            case 2:
                Dialog dialog3 = this.dialog;
                s_2 owner3 = this.builder;

                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                dialog3.dismiss();
                // Type 2 reports through a RefreshListener instead. When none is stored, the click
                // only closes the dialog.
                RefreshListener refreshListener = (RefreshListener) owner3.v;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                    return;
                } else {
                    return;
                }
            case 3:
                Dialog dialog4 = this.dialog;
                s_2 owner4 = this.builder;

                Intrinsics.checkNotNullParameter(dialog4, "$d");
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                dialog4.dismiss();
                DialogActionCallback dialogActionCallback2 = (DialogActionCallback) owner4.c;
                if (dialogActionCallback2 != null) {
                    dialogActionCallback2.onConfirm();
                    return;
                } else {
                    return;
                }
            default:
                Dialog dialog5 = this.dialog;
                s_2 owner5 = this.builder;

                Intrinsics.checkNotNullParameter(dialog5, "$d");
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                dialog5.dismiss();
                DialogActionCallback dialogActionCallback3 = (DialogActionCallback) owner5.c;
                if (dialogActionCallback3 != null) {
                    dialogActionCallback3.onConfirm();
                    return;
                } else {
                    return;
                }
        }
    }
}
