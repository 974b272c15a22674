/*
 * Holds the app config and analytics logger that RegistrationTZActivity reads, taking both from
 * the global app component at construction.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsLogger;

import app.config.global.ComponentHolder;

import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class RegistrationTZViewModel extends BaseViewModel {

    public AnalyticsLogger analyticsLogger;
    public AppConfigResponse config;

    public RegistrationTZViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent provider = ComponentHolder.appComponent;
        // With no app component both fields stay null, and the activity then treats the Calrotro
        // step as disabled.
        if (provider != null) {
            config = (AppConfigResponse) provider.appConfigResponseProvider.get();
            analyticsLogger = (AnalyticsLogger) provider.analyticsLoggerProvider.get();
        }
    }
}
