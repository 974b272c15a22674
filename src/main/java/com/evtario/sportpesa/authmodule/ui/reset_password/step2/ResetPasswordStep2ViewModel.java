package com.evtario.sportpesa.authmodule.ui.reset_password.step2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import auth.api.AuthUserRepository;

import app.analytics.AnalyticsLogger;

import app.preferences.AppConfigProvider;

import app.util.StringUtils;

import app.config.global.AppComponent;

import com.google.gson.Gson;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

/**
 * Reset-password step two view model. Its dependencies come from the shared AppComponent rather
 * than constructor parameters.
 */
public final class ResetPasswordStep2ViewModel extends BaseViewModel {

    public final MutableLiveData resultLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    public final MutableLiveData messageLiveData = new MutableLiveData();
    public final MutableLiveData navigationLiveData = new MutableLiveData();
    public final MutableLiveData loadingState8 = new MutableLiveData();
    /** Error dialogs (FieldError by key) under the name the reset subscriber posts to. */
    public final MutableLiveData dialogEvent = this.errorLiveData;
    /** The account was locked by too many attempts: the customer-care panel replaces the form. */
    public final MutableLiveData lockedEvent = new MutableLiveData();
    /** The JSON parser (apiService) under the name the reset subscriber reads. */
    public Gson jsonParser;

    public AuthUserRepository authRepository;

    public AppConfigProvider userRepository;

    public AnalyticsLogger sessionStore;

    public Gson apiService;

    public ResetPasswordParams resetParams;

    public ResetPasswordStep2ViewModel(LifecycleOwner owner2) {
        super(owner2);
        // instance is created but never kept
        new MutableLiveData();

        AppComponent appComponent = StringUtils.appComponent;
        // If StringUtils.appComponent is still null here, all four dependency fields stay null and
        // nothing else in this constructor assigns them.
        if (appComponent != null) {
            authRepository = (AuthUserRepository) appComponent.authRepositoryProvider.get();
            userRepository = (AppConfigProvider) appComponent.appConfigProvider.get();
            sessionStore = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
            apiService = (Gson) appComponent.jsonParserProvider.get();
            jsonParser = apiService;
        }

        loadingState8.setValue(true);
    }
}
