package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import app.funds2.WithdrawRepository;

import app.util3.CommonUtils;

/**
 * Repository is taken from the shared AppComponent. While that component is unset, repository
 * stays null.
 */
public final class DepositPaygateWebViewModel extends BaseViewModel {

    public final MutableLiveData liveData;
    public WithdrawRepository repository;

    public DepositPaygateWebViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.liveData = new MutableLiveData();

        AppComponent appComponent = CommonUtils.sharedHelper;
        if (appComponent != null) {
            this.repository = (WithdrawRepository) appComponent.withdrawRepository.get();
        }
    }
}
