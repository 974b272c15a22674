/*
 * Logs the Opened_Sharer analytics event whenever it is constructed and holds a shareEvent
 * LiveData for observers.
 */
package com.evtario.sportpesa.ui.jalvedor.jalvedor_share;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.data.preferences.AppPreferences;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class JalveDorShareViewModel extends BaseViewModel {
    public final MutableLiveData shareEvent = new MutableLiveData();
    public final AppPreferences preferences;
    public final AnalyticsLogger analytics;

    /**
     * The event is logged in the constructor, so each new instance logs it once, and a retained
     * instance that is reused logs nothing more.
     */
    public JalveDorShareViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = StringUtils.appComponent;
        Intrinsics.checkNotNull(component);
        this.preferences = (AppPreferences) component.preferencesProvider.get();
        analytics = (AnalyticsLogger) component.analyticsProvider.get();
        Intrinsics.checkNotNull(analytics);
        analytics.logEvent("Opened_Sharer");
    }
}
