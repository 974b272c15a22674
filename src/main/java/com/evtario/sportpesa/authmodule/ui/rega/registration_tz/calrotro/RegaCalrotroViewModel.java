/*
 * View model that exposes a sign-up status and an error message as LiveData, keeps a
 * RegistrationParams created with it, and takes an analytics logger and a config provider from the
 * shared app component.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.preferences.AppConfigProvider;

import app.config.global.AppComponent;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.util.StringUtils;

public final class RegaCalrotroViewModel extends BaseViewModel {

    /**
     * Raw MutableLiveData, so the type of the posted value is not fixed here and observers must
     * cast it.
     */
    public final MutableLiveData signUpStatus = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final RegistrationParams registrationParams;
    public AnalyticsLogger tracker;
    public AppConfigProvider appConfigRepository;

    public RegaCalrotroViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = StringUtils.appComponent;
        // Both tracker and appConfigRepository stay null when StringUtils.appComponent is null at
        // construction time.
        if (appComponent != null) {
            this.tracker = (AnalyticsLogger) appComponent.analyticsLogger.get();
            this.appConfigRepository = (AppConfigProvider) appComponent.appConfigProvider.get();
        }
        // Each view model instance gets its own new RegistrationParams object.
        this.registrationParams = new RegistrationParams();
    }
}
