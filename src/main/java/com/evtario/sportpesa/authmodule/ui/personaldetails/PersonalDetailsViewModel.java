/*
 * Holds the error, success and loading LiveData for the personal-details screen. The fragment
 * observes the error and success streams. Construction pulls its dependencies from the global app
 * component.
 */
package com.evtario.sportpesa.authmodule.ui.personaldetails;

import analytics.EventTracker;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.config.global.ComponentHolder;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import config.ConfigManager;

import app.config.global.AppComponent;

import repository.PersonalDetailsRepository;

import session.SessionManager;

public class PersonalDetailsViewModel extends BaseViewModel {
    /**
     * Raw MutableLiveData, so values of any type can be posted. The fragment observes this stream
     * with LiveDataObserver mode 0 and successLiveData with mode 1.
     */
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData successLiveData = new MutableLiveData();
    public MutableLiveData loadingLiveData = new MutableLiveData();

    public PersonalDetailsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // Resolves the injected dependencies; the results are not kept
        AppComponent component = ComponentHolder.appComponent;
        PersonalDetailsRepository repository = (PersonalDetailsRepository) component.repositoryProvider.get();
        EventTracker eventTracker = (EventTracker) component.eventTrackerProvider.get();
        SessionManager sessionManager = (SessionManager) component.sessionManagerProvider.get();
        ConfigManager configManager = (ConfigManager) component.configManagerProvider.get();
        Context context = (Context) component.contextProvider.get();
    }
}
