/*
 * Supplies the registration activity with the app configuration response and an analytics logger,
 * both fetched once in the constructor from the static AppComponent.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsLogger;

import app.util.StringUtils;

import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class RegistrationKEViewModel extends BaseViewModel {
    public AppConfigResponse appConfig;
    public AnalyticsLogger tracker;

    public RegistrationKEViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = StringUtils.appComponent;
        // If the component is absent, both fields stay null, and RegistrationKEActivity.onCreate
        // then fails its non-null check on appConfig.
        if (appComponent != null) {
            this.appConfig = (AppConfigResponse) appComponent.appConfigResponseProvider.get();
            this.tracker = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
        }
    }
}
