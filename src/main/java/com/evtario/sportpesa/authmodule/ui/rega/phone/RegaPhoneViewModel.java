/*
 * Holds state for a registration page: LiveData channels for phone error, success and loading, a
 * new RegistrationParams for each instance, and the auth repository and analytics logger taken
 * from the static AppComponent.
 */
package com.evtario.sportpesa.authmodule.ui.rega.phone;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.preferences.AppConfigProvider;

import app.util.StringUtils;

import auth.api.AuthUserRepository;

import app.config.global.AppComponent;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class RegaPhoneViewModel extends BaseViewModel {
    public final MutableLiveData phoneErrorLiveData = new MutableLiveData();
    public final MutableLiveData phoneSuccessLiveData = new MutableLiveData();
    public final MutableLiveData phoneLoadingLiveData = new MutableLiveData();

    public final RegistrationParams registrationParams;
    public AuthUserRepository phoneRepository;
    public AnalyticsLogger tracker;

    public RegaPhoneViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = StringUtils.appComponent;
        // With no component set, the constructor still succeeds but phoneRepository and tracker
        // both stay null, so later users must null-check them.
        if (appComponent != null) {
            this.phoneRepository = (AuthUserRepository) appComponent.authRepositoryProvider.get();
            AppConfigProvider appConfigProvider = (AppConfigProvider) appComponent.appConfigProvider.get();
            this.tracker = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
        }
        // The params are created whether or not the component is set, so registrationParams is
        // never null.
        this.registrationParams = new RegistrationParams();
    }
}
