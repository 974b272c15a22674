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

import app.config2.AppFlavor;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * View model for the code confirmation step. It holds parameters for both registration flows:
 * registrationParams and registrationZaParams.
 */
public final class CodeConfirmViewModel extends BaseViewModel {

    public AuthUserRepository apiService;
    public AppConfigProvider preferencesStore;
    public AnalyticsLogger sessionRepository;
    public Gson userRepository;
    /** The JSON parser (userRepository) under the name the error subscriber reads. */
    public Gson jsonParser;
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

    /** State of the code sent by resetRegaCode: loading, then finished with or without success. */
    public final MutableLiveData<CodeRequestState> codeRequestState = new MutableLiveData<>();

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
            this.jsonParser = this.userRepository;
        }
        // This runs whether or not the component was found, so submitEnabled starts as true.
        this.submitEnabled.setValue(true);
    }

    /**
     * Sends the registration code the user entered. South Africa sends the ID number, the phone and
     * the code; other flavours send the user (from the registration params when present, else the
     * phone) and the code. A reply with return code 0 is a success; any other reply shows its
     * description, and a failed request goes through handleError.
     */
    public final void resetRegaCode(String idNumber, String phone, String code) {
        Observable<BasicResponse> request;
        if (apiService == null) {
            codeRequestState.setValue(new CodeRequestState(false, false));
            return;
        }
        if (AppFlavor.isSouthAfrica()) {
            RegistrationZaParams params = new RegistrationZaParams();
            params.setUsr(phone);
            params.setOtp(code);
            params.setIdNumber(idNumber);
            registrationZaParams = params;
            request = apiService.api.registerStep2Za(params);
        } else {
            String usr = registrationParams != null ? registrationParams.getUsr() : phone;
            request = apiService.api.registerStep2(usr, code);
        }
        disposableHolder.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    codeRequestState.setValue(new CodeRequestState(true, false));
                    loadingState2.setValue(true);
                })
                .subscribe(response -> {
                    boolean success = response.getReturnCode() == 0;
                    loadingState2.setValue(false);
                    codeRequestState.setValue(new CodeRequestState(false, success));
                    if (success) {
                        successEvent.setValue(true);
                    } else {
                        errorMessage.setValue(response.getDescription());
                    }
                }, error -> {
                    loadingState2.setValue(false);
                    codeRequestState.setValue(new CodeRequestState(false, false));
                    handleError(error);
                }));
    }
}
