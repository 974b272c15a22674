package com.evtario.sportpesa.authmodule.ui.reset_password.step2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.x_2;

import auth.api.AuthUserRepository;

import app.analytics.AnalyticsLogger;

import app.preferences.AppConfigProvider;

import app.util.StringUtils;

import app.config.global.AppComponent;

import json.JsonParser;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

/**
 * Reset-password step two view model. Its dependencies come from the shared AppComponent rather
 * than constructor parameters.
 */
public final class ResetPasswordStep2ViewModel extends BaseViewModel {

    public final x_2 resultLiveData = new x_2();
    public final x_2 errorLiveData = new x_2();
    public final x_2 loadingLiveData = new x_2();
    public final x_2 messageLiveData = new x_2();
    public final x_2 navigationLiveData = new x_2();
    public final x_2 loadingState8 = new x_2();

    public AuthUserRepository authRepository;

    public AppConfigProvider userRepository;

    public AnalyticsLogger sessionStore;

    public JsonParser apiService;

    public ResetPasswordParams resetParams;

    public ResetPasswordStep2ViewModel(LifecycleOwner owner2) {
        super(owner2);
        // instance is created but never kept
        new x_2();

        AppComponent appComponent = StringUtils.appComponent;
        // If StringUtils.appComponent is still null here, all four dependency fields stay null and
        // nothing else in this constructor assigns them.
        if (appComponent != null) {
            authRepository = (AuthUserRepository) appComponent.authRepositoryProvider.get();
            userRepository = (AppConfigProvider) appComponent.appConfigProvider.get();
            sessionStore = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
            apiService = (JsonParser) appComponent.jsonParserProvider.get();
        }

        loadingState8.q(true);
    }
}
