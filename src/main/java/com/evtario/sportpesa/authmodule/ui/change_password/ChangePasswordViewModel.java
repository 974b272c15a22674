package com.evtario.sportpesa.authmodule.ui.change_password;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import auth.api.AuthUserRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import app.util.StringUtils;

public final class ChangePasswordViewModel extends BaseViewModel {

    public final MutableLiveData successEvent = new MutableLiveData();
    public final MutableLiveData errorEvent = new MutableLiveData();
    /** Field errors (FieldError) of the password form, posted by the save click. */
    public final MutableLiveData newPasswordStatus = new MutableLiveData();
    public AuthUserRepository authRepository;

    /**
     * If StringUtils.appComponent is null, authRepository is not set and stays null.
     */
    public ChangePasswordViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = StringUtils.appComponent;
        if (component != null) {
            authRepository = (AuthUserRepository) component.authRepositoryProvider.get();
        }
    }
}
