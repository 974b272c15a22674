package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.mvvm.RetryCallback;

/**
 * The registration screens' server-message dialog: the message and one button, which hands over to
 * the callback (it opens the blocked-account screen or goes on to the main screen, as the flag it
 * was given says).
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void showConfirmation(Activity activity, boolean blocked, String message, RetryCallback callback) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(android.R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    callback.onAction();
                })
                .show();
    }
}
