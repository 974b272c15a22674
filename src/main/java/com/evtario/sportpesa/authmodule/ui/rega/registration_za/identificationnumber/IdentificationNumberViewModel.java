/*
 * Holds state for the identification-number registration step. It has two LiveData channels, one
 * for input errors and one for events, and a new RegistrationParams for each instance. The
 * constructor fetches the analytics logger from the shared app component.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.config.global.AppComponent;
import app.util.StringUtils;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class IdentificationNumberViewModel extends BaseViewModel {
    public final MutableLiveData inputError = new MutableLiveData();
    public final MutableLiveData eventLiveData = new MutableLiveData();
    public final RegistrationParams registrationParams;

    /**
     * Stays null when StringUtils.appComponent is unset, because the constructor fetches it only
     * if that component exists.
     */
    public AnalyticsLogger repository;

    public IdentificationNumberViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            repository = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
        }
        registrationParams = new RegistrationParams();
    }

}
