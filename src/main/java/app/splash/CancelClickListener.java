/*
 * Handles the negative button of the splash update dialogs. Kind 0 finishes the splash activity;
 * any other kind records that the optional-update question was declined and then continues to the
 * main screen.
 */
package app.splash;

import android.app.Activity;
import android.content.DialogInterface;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.moremodule.ui.splash.SplashViewModel;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    /**
     * Set by SplashEventObserver: 0 for the must-update dialog's Cancel button, 1 for the optional
     * dialog's Later button.
     */
    public final int kind;
    public final SplashActivity activity;

    public CancelClickListener(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int NO_FLAGS = 0;

        final SplashActivity activity;

        switch (kind) {

            case 0:
                NO_FLAGS = SplashActivity.NO_FLAGS;Activity activity1 = (Activity)this.activity;

                activity1.finish();
                break;

            default:
                activity = this.activity;
                NO_FLAGS = SplashActivity.NO_FLAGS;

                AppConfigProvider sessionStore = activity.viewModel.sessionStore;
                // With no session store the decline is not saved, but the app still goes on to the
                // main screen.
                if (sessionStore != null) {
                    SessionPreferences preferences = (SessionPreferences) sessionStore;
                    // Locks the prefs object so this edit is serialised with other code that
                    // synchronises on it; once false is stored, ConfigSubscriber, which reads the
                    // key with a default of true, skips the optional-update prompt.
                    synchronized (preferences.prefs) {
                        preferences.prefs.edit().putBoolean("update_app_question", false).apply();
                    }
                }
                activity.proceedToMain();
        }
    }
}
