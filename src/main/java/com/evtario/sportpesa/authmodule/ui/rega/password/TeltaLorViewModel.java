/*
 * Holds state for a registration page: LiveData channels for phone error and success results, a
 * new RegistrationParams for each instance, and an analytics logger taken from the static
 * AppComponent when one is set.
 */
package com.evtario.sportpesa.authmodule.ui.rega.password;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;

import app.util.StringUtils;

import app.config.global.AppComponent;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class TeltaLorViewModel extends BaseViewModel {
    public final MutableLiveData phoneErrorLiveData = new MutableLiveData();
    public final MutableLiveData phoneSuccessLiveData = new MutableLiveData();

    public final RegistrationParams registrationParams;
    public AnalyticsLogger tracker;

    public TeltaLorViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // The component is read from a static field; if it is still null, tracker stays null and
        // callers must check it before logging.
        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            this.tracker = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
        }
        this.registrationParams = new RegistrationParams();
    }
}
