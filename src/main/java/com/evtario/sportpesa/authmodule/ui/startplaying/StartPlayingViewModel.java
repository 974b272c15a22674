package com.evtario.sportpesa.authmodule.ui.startplaying;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsLogger;
import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;
import app.util.StringUtils;
import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class StartPlayingViewModel extends BaseViewModel {

    public AnalyticsLogger analyticsTracker;
    public AppConfigProvider userPrefs;
    public SecurePreferences sessionStore;

    public StartPlayingViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // Dependencies come from the global component. If it is null, all three fields stay null
        // and the activity's checkNotNull calls throw on first use.
        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            Object localA1 = appComponent.analyticsLogger.get();
            analyticsTracker = (AnalyticsLogger) localA1;
            Object localA2 = appComponent.appConfigProvider.get();
            userPrefs = (AppConfigProvider) localA2;
            Object localA3 = appComponent.securePreferences.get();
            sessionStore = (SecurePreferences) localA3;
        }
    }
}
