/*
 * Prepares a view model holding success and error LiveData, plus the withdraw repository taken
 * from the shared app component.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;
import app.util3.CommonUtils;
import com.google.gson.Gson;
import app.preferences.AppConfigProvider;
import app.funds2.WithdrawRepository;

public final class WithdrawVerifyAccountViewModel extends BaseViewModel {
    public final MutableLiveData successData;
    public final MutableLiveData errorData;
    public WithdrawRepository accountRepository;

    public WithdrawVerifyAccountViewModel(final LifecycleOwner owner) {
        super(owner);
        this.successData = new MutableLiveData();
        this.errorData = new MutableLiveData();
        // When CommonUtils.sharedHelper is null nothing is fetched, so accountRepository stays
        // null and users of it must allow for that.
        AppComponent appComponent = CommonUtils.sharedHelper;
        if (appComponent != null) {
            AppConfigProvider appConfigProvider = (AppConfigProvider) appComponent.appConfig.get();
            this.accountRepository = (WithdrawRepository) appComponent.withdrawRepository.get();
            Gson jsonParser = (Gson) appComponent.jsonParser.get();
        }
    }
}
