/*
 * Handles clicks on a dialog's buttons: each branch dismisses the dialog first and then forwards
 * the click to one callback held by the AlertDialogBuilder, picked by the type fixed at
 * construction. Types 0, 3 and any unlisted value confirm through the builder's
 * DialogActionCallback. Type 1 routes the yes and no buttons to its DialogChoiceCallback by view
 * id. Type 2 triggers the builder's refresh listener. The builder's callback fields are read at
 * click time, so a callback set after this listener is attached is still the one called.
 */
package app.dialog;

import androidx.biometric.AlertDialogBuilder;

import android.app.Dialog;
import android.view.View;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.ViewIds;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: only 1 and 2 have behaviour of their own, and every other
     * value confirms.
     */
    public final int type;
    public final Dialog dialog;
    public final AlertDialogBuilder builder;

    public DialogButtonListener(Dialog dialog, AlertDialogBuilder builder, int type) {
        this.type = type;
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = this.dialog;
                AlertDialogBuilder owner = this.builder;

                // These checks throw if the listener was built with a null dialog or builder; the
                // quoted strings only label the exception message.
                Intrinsics.checkNotNullParameter(dialog, "$d");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Dismissing comes before the callback, so the dialog closes even when no callback
                // is set.
                dialog.dismiss();
                DialogActionCallback dialogActionCallback = owner.actionCallback;
                if (dialogActionCallback != null) {
                    dialogActionCallback.onConfirm();
                    return;
                } else {
                    return;
                }
            case 1:
                Dialog dialog2 = this.dialog;
                AlertDialogBuilder owner2 = this.builder;

                Intrinsics.checkNotNullParameter(dialog2, "$this_apply");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // Only this branch requires a non-null view, because it reads the view's id.
                Intrinsics.checkNotNullParameter(view, "view");
                dialog2.dismiss();
                // A click from a view that is neither btn_yes nor btn_no still dismisses the
                // dialog but notifies nobody.
                if (view.getId() == ViewIds.btn_yes) {
                    DialogChoiceCallback dialogChoiceCallback = owner2.listener;
                    // Unlike the other branches, a null choice listener is not skipped:
                    // checkNotNull throws, after the dialog has already been dismissed.
                    Intrinsics.checkNotNull(dialogChoiceCallback);
                    dialogChoiceCallback.onYes();
                    return;
                } else if (view.getId() == ViewIds.btn_no) {
                    DialogChoiceCallback dialogChoiceCallback2 = owner2.listener;
                    Intrinsics.checkNotNull(dialogChoiceCallback2);
                    dialogChoiceCallback2.onNo();
                    return;
                } else {
                    return;
                }
            case 2:
                Dialog dialog3 = this.dialog;
                AlertDialogBuilder owner3 = this.builder;

                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                dialog3.dismiss();
                // Type 2 uses a SwipeRefreshLayout listener instead of a dialog callback, and is
                // skipped when that listener is null.
                SwipeRefreshLayout.OnRefreshListener refreshListener = owner3.refreshListener;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                    return;
                } else {
                    return;
                }
            case 3:
                Dialog dialog4 = this.dialog;
                AlertDialogBuilder owner4 = this.builder;

                Intrinsics.checkNotNullParameter(dialog4, "$d");
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                dialog4.dismiss();
                DialogActionCallback dialogActionCallback2 = owner4.actionCallback;
                if (dialogActionCallback2 != null) {
                    dialogActionCallback2.onConfirm();
                    return;
                } else {
                    return;
                }
            // Reached for any type other than 0 to 3; it behaves exactly like types 0 and 3.
            default:
                Dialog dialog5 = this.dialog;
                AlertDialogBuilder owner5 = this.builder;

                Intrinsics.checkNotNullParameter(dialog5, "$d");
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                dialog5.dismiss();
                DialogActionCallback dialogActionCallback3 = owner5.actionCallback;
                if (dialogActionCallback3 != null) {
                    dialogActionCallback3.onConfirm();
                    return;
                } else {
                    return;
                }
        }
    }
}
