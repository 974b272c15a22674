package com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsLogger;
import app.config.global.AppComponent;
import app.util.StringUtils;
import auth.api.AuthUserRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

/**
 * The ID-type screen's view model keeps no fields of its own.
 */
public final class RegaTypeOfIdViewModel extends BaseViewModel {

    public RegaTypeOfIdViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // When the global component is absent, neither provider is touched.
        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            AuthUserRepository authApi = (AuthUserRepository) appComponent.authUserRepositoryProvider.get();
            AnalyticsLogger repository = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
        }
    }


}
