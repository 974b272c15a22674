package actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.preferences.SessionPreferences;

import com.evtario.sportpesa.iom.R;

/**
 * What follows the session-expired dialog: the stored session is cleared, then a blocked account goes to
 * the blocked-account screen (with the server's description), any other to the login screen, which returns
 * to the page action after logging in. The host is the screen (activity or fragment) that showed the dialog.
 */
public final class NavAction implements Runnable {
    public final Object host;
    public final boolean accountBlocked;
    public final String description;
    public final String pageTypeAction;
    public final int kind;

    public NavAction(Object host, boolean accountBlocked, String description, String pageTypeAction, int kind) {
        this.host = host;
        this.accountBlocked = accountBlocked;
        this.description = description;
        this.pageTypeAction = pageTypeAction;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = host instanceof Fragment ? ((Fragment) host).requireContext() : (Context) host;
        new SessionPreferences(context).logout(false);
        Intent intent;
        if (accountBlocked) {
            intent = new Intent().setClassName(context, "com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity")
                    .putExtra("title", context.getString(R.string.account_blocked))
                    .putExtra("content", description);
        } else {
            intent = new Intent().setClassName(context, "com.evtario.sportpesa.authmodule.ui.login.LoginActivity")
                    .putExtra("action", pageTypeAction);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
