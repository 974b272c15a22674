/*
 * Supplies state for the blocked-account screen. blockedState starts at TRUE, and repository is
 * fetched from the static StringUtils.appComponent when that is set, otherwise it stays null.
 */
package com.evtario.sportpesa.authmodule.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.preferences.AppConfigProvider;

import app.util.StringUtils;

import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class
BlockedAccountViewModel extends BaseViewModel {

    public AppConfigProvider repository;
    public final MutableLiveData blockedState;

    public BlockedAccountViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        final MutableLiveData mutableLiveData = new MutableLiveData();
        this.blockedState = mutableLiveData;
        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            repository = (AppConfigProvider) appComponent.appConfigProvider.get();
        }
        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there.
        mutableLiveData.setValue(Boolean.TRUE);
    }
}
