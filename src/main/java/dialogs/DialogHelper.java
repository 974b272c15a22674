package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.evtario.sportpesa.iom.R;

/** Dialogs shared by the screens. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * The session ended on the server (expired, logged in elsewhere) or the account is blocked: shows the
     * server's description; its only button runs {@code onClose} (which ends the session and moves on).
     */
    public static void showSessionExpiredDialog(Context context, boolean accountBlocked, String description, Runnable onClose) {
        new AlertDialog.Builder(context)
                .setTitle(accountBlocked ? R.string.account_blocked : R.string.invalid_session)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onClose.run())
                .show();
    }
}
