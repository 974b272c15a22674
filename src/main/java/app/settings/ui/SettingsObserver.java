/*
 * Receives RxJava results for a SettingsViewModel and routes them by type. Type 0 treats any
 * emitted item as a finished logout: it logs an analytics event when a logger exists and sets
 * paymentsLiveData to TRUE. Other types expect a ProfileResponse; they save the user status, then
 * publish two Booleans derived from that status and the session's ID number. Errors from every
 * type go to the view model's handleError, and completion is ignored.
 */
package app.settings.ui;

import androidx.lifecycle.MutableLiveData;
import text.StringUtils3;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsViewModel;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

import java.util.Objects;

import app.analytics.AnalyticsLogger;
import app.common.format.IdNumberValidator;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import session.SessionManager;

public final class SettingsObserver extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final int type;
    public final SettingsViewModel viewModel;

    public SettingsObserver(SettingsViewModel settingsViewModel, int type) {
        super();
        this.type = type;
        this.viewModel = settingsViewModel;
    }

    private final void invoke() {
    }

    private final void invokeProfile() {
    }

    @Override
    public final void onComplete() {
        // Completion needs no handling.
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.type) {
            case 0:
                this.viewModel.handleError(error);
                break;
            default:
                this.viewModel.handleError(error);
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                {
                    SettingsViewModel settingsViewModel = this.viewModel;
                    AnalyticsLogger analyticsLogger = settingsViewModel.analyticsTracker;
                    // The analytics event is skipped when no tracker is set, but the LiveData is
                    // still updated.
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("Logout");
                    }
                    // setValue, unlike postValue, must run on the main thread, so items have to be
                    // delivered there; the emitted value itself is ignored.
                    settingsViewModel.paymentsLiveData.setValue(Boolean.TRUE);
                    break;
                }
            default:
                {
                    ProfileResponse profileResponse = (ProfileResponse) obj;
                    // A response without a profile changes nothing.
                    if (profileResponse.getProfile() != null) {
                        AppConfigProvider sessionPreferences = this.viewModel.settingsRepository;
                        if (sessionPreferences != null) {
                            String status = profileResponse.getProfile().getStatus();
                            ((SessionPreferences) sessionPreferences).setUserStatus(status);
                        }
                        SettingsViewModel settingsViewModel = this.viewModel;
                        MutableLiveData logoutAllowedLiveData = settingsViewModel.logoutAllowedLiveData;
                        AppConfigProvider settingsRepository = settingsViewModel.settingsRepository;
                        String idNumber = null;
                        // user_status is read back from preferences, with an empty default, right
                        // after being written. logoutAllowedLiveData gets the result of comparing
                        // it with verified through StringUtils3.equals.
                        logoutAllowedLiveData.setValue(Boolean.valueOf(StringUtils3.equals(settingsRepository != null ? ((SessionPreferences) settingsRepository).prefs.getString("user_status", "") : null, "verified", true)));
                        MutableLiveData depositLimitLiveData = this.viewModel.depositLimitLiveData;
                        char[] digits = IdNumberValidator.digits;
                        // Creates the shared SessionManager on first use so the lookup below finds
                        // an instance.
                        if (SessionManager.instance == null) {
                            synchronized (SessionManager.class) {
                                SessionManager.instance = new SessionManager();
                            }
                        }
                        SessionManager sessionManager = SessionManager.instance;
                        if (sessionManager != null) {
                            LoginResponse loginResponse = (LoginResponse) sessionManager.loginResponse;
                            if (loginResponse != null) {
                                idNumber = loginResponse.getIdNumber();
                            }
                        }
                        // With no login response or no ID number this throws, after
                        // logoutAllowedLiveData has already been updated but before
                        // depositLimitLiveData is.
                        Objects.requireNonNull(idNumber);
                        // the status row's pre-verified badge (SettingsFragmentAction 1 reads a Boolean): a valid ID number
                        depositLimitLiveData.setValue(Boolean.valueOf(IdNumberValidator.isValid(idNumber)));
                    }
                    break;
                }
        }
    }
}
