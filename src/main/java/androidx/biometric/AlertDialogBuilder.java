package androidx.biometric;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogChoiceCallback;

/**
 * The app's own message dialogs (it stands in a library package but is app code): an information
 * dialog with one button, and a yes/no question whose answer goes to listener. kind tells which
 * screen family built it (13 for the account screens); it does not change the dialogs.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final int kind;
    /** Hears the answer of the question shown by show. */
    public DialogChoiceCallback listener;
    /** Hears the confirm button of a one-button dialog and the cancel of any dialog (DialogButtonListener, DialogCancelListener). */
    public app.dialog.DialogActionCallback actionCallback;
    /** Run by a dialog's refresh button (DialogButtonListener type 2). */
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;
    public Dialog dialog;

    public AlertDialogBuilder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** An information dialog: title, message and one button that closes it. */
    public final void showDialog(String title, String message, String buttonLabel) {
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonLabel, (d, which) -> d.dismiss())
                .create();
        dialog.show();
    }

    /** The information dialog from string resources, closed with OK. */
    public final void setTitleAndMessage(int titleRes, int messageRes) {
        showDialog(context.getString(titleRes), context.getString(messageRes), context.getString(android.R.string.ok));
    }

    /**
     * A question with a positive and a negative button; the answer goes to listener. A cancelable
     * dialog can also be left with back, which counts as no. Every caller hands a No label and its
     * question offers it: the yes/no questions pass (true, false), the withdrawal cancels (false,
     * true), so the last flag does not take the negative button away.
     */
    public final void show(String title, String message, String positive, String negative,
                           boolean cancelable, boolean flag) {
        dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, (d, which) -> {
                    d.dismiss();
                    if (listener != null) {
                        listener.onYes();
                    }
                });
        if (negative != null) {
            builder.setNegativeButton(negative, (d, which) -> {
                d.dismiss();
                if (listener != null) {
                    listener.onNo();
                }
            });
        }
        builder.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onNo();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /** An information dialog closed with OK; actionCallback hears the confirm and the cancel. */
    public final void showMessage(String title, String message) {
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(android.R.string.ok), (d, which) -> {
                    d.dismiss();
                    if (actionCallback != null) {
                        actionCallback.onConfirm();
                    }
                })
                .setOnCancelListener(d -> {
                    if (actionCallback != null) {
                        actionCallback.onCancel();
                    }
                })
                .create();
        dialog.show();
    }

    /** A dialog whose one button closes it and runs refreshListener (a retry). */
    public final Dialog showRetry(boolean cancelable, String title, String message, String buttonLabel) {
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonLabel, (d, which) -> {
                    d.dismiss();
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
