/*
 * Clicking the settings log-out row opens a confirmation dialog. A yes checks that the view model,
 * its API service and the session all exist, turns loading on and sends logout2 with the user id
 * and token. Loading is turned off when the call ends, and a SettingsObserver built with 0
 * receives the result.
 */
package clicks;

import androidx.biometric.AlertDialogBuilder;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsViewModel;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.dialog.DialogChoiceCallback;
import app.settings.ui.SettingsListener;
import app.settings.ui.SettingsObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import session.SessionManager;
import theme.ThemeUtils;

/**
 * The log-out row of the settings screen: asks "are you sure" in the given dialog and, on yes,
 * logs the session out on the server; SettingsObserver (type 0) posts the result.
 */
public final class LogoutClickListener implements SettingsListener, DialogChoiceCallback {
    public final int type;
    public final AlertDialogBuilder dialog;
    public final SettingsFragment fragment;

    public LogoutClickListener(int type, AlertDialogBuilder dialog, SettingsFragment fragment) {
        this.type = type;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onSettingsItemClick() {
        // The listener is set before the dialog is shown, so the dialog's yes or no answer comes
        // back to onYes or onNo.
        dialog.listener = this;
        dialog.show(fragment.logoutLabel, fragment.logoutConfirmMessage, fragment.yesLabel, fragment.noLabel, true, false);
    }

    @Override
    public void onYes() {
        SettingsViewModel model = fragment.viewModel;
        SessionManager session = ThemeUtils.getSessionManager();
        // If any of these is missing, nothing happens: no loading is shown and no request is sent.
        if (model == null || model.apiService == null || session == null) {
            return;
        }
        model.postLoading(true, false, true);
        // doOnTerminate runs when the call completes or fails, so either outcome clears the
        // loading flag that was set just above.
        Disposable disposable = (Disposable) model.apiService.logout2(ApiVersionDetector.Companion.getApiV4V2(), session.userId, session.token)
                .doOnTerminate(() -> model.postLoading(false, false, true))
                .subscribeWith(new SettingsObserver(model, 0));
        model.disposableHolder.add(disposable);
    }

    @Override
    public void onNo() {
    }
}
