package com.evtario.sportpesa.authmodule.ui.codeconfirm;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.editaccount.FieldError;

import auth.api.AuthUserRepository;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import com.google.gson.Gson;

import app.preferences.AppConfigProvider;

import app.util.StringUtils;

/**
 * View model for the code confirmation step. It holds parameters for both registration flows:
 * registrationParams and registrationZaParams.
 */
public final class CodeConfirmViewModel extends BaseViewModel {

    public AuthUserRepository apiService;
    public AppConfigProvider preferencesStore;
    public AnalyticsLogger sessionRepository;
    public Gson userRepository;
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState2 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> navigationEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> codeSent = new MutableLiveData<>();
    // Field checks and request errors, keyed by the field or step they concern (PHONE, CODE_CONFIRM, LIVE_CHAT, ...)
    public final MutableLiveData<FieldError> errorNavigation = new MutableLiveData<>();

    public RegistrationParams registrationParams;
    public RegistrationZaParams registrationZaParams;

    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();

    /**
     * The four services come from the global StringUtils.appComponent. If that is null, all four
     * stay null, so nothing here may assume they are set.
     */
    public CodeConfirmViewModel(LifecycleOwner lifecycleOwner) { super(lifecycleOwner);
        AppComponent appComponent3 = StringUtils.appComponent;
        if (appComponent3 != null) {
            this.apiService = (AuthUserRepository) appComponent3.authUserRepositoryProvider.get();
            this.preferencesStore = (AppConfigProvider) appComponent3.appConfigProvider.get();
            this.sessionRepository = (AnalyticsLogger) appComponent3.analyticsLoggerProvider.get();
            this.userRepository = (Gson) appComponent3.jsonParserProvider.get();
        }
        // This runs whether or not the component was found, so submitEnabled starts as true.
        this.submitEnabled.setValue(true);
    }
}
