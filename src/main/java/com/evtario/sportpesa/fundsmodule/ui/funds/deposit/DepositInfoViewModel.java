/*
 * Gets an analytics logger for the deposit info screen from the shared app component.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import app.analytics.AnalyticsLogger;
import app.config.global.AppComponent;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.util3.CommonUtils;

public final class DepositInfoViewModel extends BaseViewModel {
    
    /**
     * Stays null when CommonUtils.sharedHelper is null at construction; DepositInfoFragment reads
     * it whenever its toolbar is shown.
     */
    public AnalyticsLogger analyticsTracker;

    public DepositInfoViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent component = CommonUtils.sharedHelper;

        if (component != null) {
            analyticsTracker = (AnalyticsLogger) component.analyticsLoggerProvider.get();
        }
    }
}
