/*
 * View model for the registration activity that takes the analytics logger from the shared app
 * component when one is set.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.LifecycleOwner;

import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.util.StringUtils;

public final class RegistrationZAViewModel extends BaseViewModel {

    public AnalyticsLogger tracker;

    public RegistrationZAViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = StringUtils.appComponent;
        // Without a component, tracker stays null and the activity's analytics steps throw on
        // checkNotNull.
        if (appComponent != null) {
            AppConfigResponse value = (AppConfigResponse) appComponent.appConfigResponse.get();
            this.tracker = (AnalyticsLogger) appComponent.analyticsLogger.get();
        }
    }
}
