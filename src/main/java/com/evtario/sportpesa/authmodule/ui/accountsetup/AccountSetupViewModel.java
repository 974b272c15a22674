/*
 * Holds two untyped LiveData streams, statusData and messageData, which AccountSetupFragment
 * observes. The constructor hands the lifecycle owner to BaseViewModel and resolves the API
 * service, preferences and event tracker through the shared injection component's providers.
 */
package com.evtario.sportpesa.authmodule.ui.accountsetup;

import app.config.global.AppComponent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import injection.Injection;

import analytics.EventTracker;

import remote.ApiService;

public class AccountSetupViewModel extends BaseViewModel {

    public MutableLiveData statusData = new MutableLiveData();
    public MutableLiveData messageData = new MutableLiveData();

    public AccountSetupViewModel(LifecycleOwner parent) {
        super(parent);

        // Injection.component must be set up before this view model is constructed, because the
        // providers are read from it directly.
        AppComponent component = Injection.component;
        ApiService apiService = (ApiService) component.apiServiceProvider.get();
        AppPreferences preferences = (AppPreferences) component.preferencesProvider.get();
        EventTracker eventTracker = (EventTracker) component.eventTrackerProvider.get();
    }
}
