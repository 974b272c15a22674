package com.evtario.sportpesa.authmodule.ui.change_password;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import authdata.AuthRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import support.Injector;

public final class ChangePasswordViewModel extends BaseViewModel {

    public final MutableLiveData successEvent = new MutableLiveData();
    public final MutableLiveData errorEvent = new MutableLiveData();
    public AuthRepository authRepository;

    /**
     * If Injector.component is null, authRepository is not set and stays null.
     */
    public ChangePasswordViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = Injector.component;
        if (component != null) {
            authRepository = (AuthRepository) component.authRepositoryProvider.get();
        }
    }
}
