/*
 * Holds the wallet balance state for the wallet fragment, along with the services that fetch it.
 * The constructor fills appConfig and balanceRepository from the shared AppComponent when one
 * exists. Otherwise both stay null, and a logged-in fetch started from the fragment throws at its
 * null check on the repository.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.util3.CommonUtils;
import app.config.global.AppComponent;
import app.funds3.CasinoTransferApi;
import app.preferences.AppConfigProvider;

import balance.BalanceRepository;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

/**
 * Holds walletLive, which FendeVoFragment observes. The fragment itself starts the wallet
 * balance fetch through balanceRepository.
 */
public final class FendeVoViewModel extends BaseViewModel {
    public final MutableLiveData walletLive = new MutableLiveData();

    public AppConfigProvider appConfig;

    /**
     * Public so FendeVoFragment can read it directly when it starts the balance fetch.
     */
    public BalanceRepository balanceRepository;

    public FendeVoViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        AppComponent component = CommonUtils.sharedHelper;

        if(component != null) {
            this.appConfig = (AppConfigProvider) component.configProvider.get();
            CasinoTransferApi transferApi = (CasinoTransferApi) component.transferApiProvider.get();
            this.balanceRepository = (BalanceRepository) component.balanceRepositoryProvider.get();
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
        }
    }
}
