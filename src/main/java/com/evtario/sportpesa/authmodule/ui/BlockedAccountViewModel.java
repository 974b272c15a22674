package com.evtario.sportpesa.authmodule.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.x_2;

import app.preferences.AppConfigProvider;

import app.util.StringUtils;

import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class
BlockedAccountViewModel extends BaseViewModel {

    public AppConfigProvider repository;
    public final x_2 blockedState;

    /**
     * repository stays null if StringUtils.appComponent is null. blockedState is given
     * Boolean.TRUE before the activity attaches its observer.
     */
    public BlockedAccountViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        final x_2 mutableLiveData = new x_2();
        this.blockedState = mutableLiveData;
        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            repository = appComponent.appConfigProvider.get();
        }
        mutableLiveData.q(Boolean.TRUE);
    }
}
