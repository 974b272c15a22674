/*
 * Holds the data sources for the withdrawal OTP screen and four LiveData streams that the OTP
 * fragment observes for error codes, error messages, success and resend results. The constructor
 * takes the repositories and a Gson instance from the shared component.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.config.global.FundsComponent;

import com.google.gson.Gson;

import app.preferences.AppConfigProvider;

import app.funds2.WithdrawRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import app.util3.CommonUtils;

public final class WithdrawOTPCodeViewModel extends BaseViewModel {

    public WithdrawRepository repository;
    public CashOutRepository cashOutRepository;
    public Gson sessionStore;
    /**
     * The streams are final and created with the view model, so observers attached again after the
     * fragment's view is recreated watch the same streams.
     */
    public final MutableLiveData errorCodeData = new MutableLiveData();
    public final MutableLiveData errorMessageData = new MutableLiveData();
    public final MutableLiveData successData = new MutableLiveData();
    public final MutableLiveData resendData = new MutableLiveData();

    public WithdrawOTPCodeViewModel(LifecycleOwner owner) {
        super(owner);

        // When CommonUtils.sharedHelper is null, setup is skipped and repository,
        // cashOutRepository and sessionStore stay null.
        FundsComponent sharedHelper = CommonUtils.sharedHelper;
        if (sharedHelper != null) {
            AppConfigProvider appConfigProvider = (AppConfigProvider) sharedHelper.appConfigProvider.get();
            this.repository = (WithdrawRepository) sharedHelper.withdrawRepositoryProvider.get();
            this.cashOutRepository = (CashOutRepository) sharedHelper.cashOutRepositoryProvider.get();
            this.sessionStore = (Gson) sharedHelper.jsonParserProvider.get();
        }
    }

}
