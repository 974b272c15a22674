/*
 * Builds the share dialog's view model from the app component and logs the "Opened_Sharer_GR"
 * analytics event once for each instance constructed.
 */
package com.evtario.sportpesa.ui.home.goal_rush.share;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import app.data.preferences.AppPreferences;

import app.util.StringUtils;

public final class GarroBexShareViewModel extends BaseViewModel {
    public final AnalyticsLogger analytics;

    public GarroBexShareViewModel(LifecycleOwner owner) {
        super(owner);
        // StringUtils.appComponent must already be set, because every dependency is read from it.
        AppComponent component = StringUtils.appComponent;
        AppPreferences appPreferences = (AppPreferences) component.preferencesProvider.get();
        this.analytics = (AnalyticsLogger) component.analyticsProvider.get();
        analytics.logEvent("Opened_Sharer_GR");
    }
}
