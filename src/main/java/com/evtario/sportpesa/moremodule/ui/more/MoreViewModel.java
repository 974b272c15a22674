/*
 * Holds state for a menu screen. Config and analytics come from the shared dependency container,
 * and showDialogLiveData starts as TRUE. downloadDialogDisabledEvent is set once, at construction,
 * when the country config disables the casino download dialog on a staging build. casinoPlayEvent,
 * virtualPlayEvent and stateLiveData are not set in this class. logEvent forwards an event name to
 * the analytics logger.
 */
package com.evtario.sportpesa.moremodule.ui.more;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.config.global.ComponentHolder;
import app.config2.AppFlavor;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.DependencyContainer;

import kotlin.jvm.internal.Intrinsics;

import session.SingleLiveEvent;

public final class MoreViewModel extends BaseViewModel {
    public AppConfigProvider configSource;
    public final MutableLiveData showDialogLiveData = new MutableLiveData();
    public final MutableLiveData stateLiveData = new MutableLiveData();
    public AnalyticsLogger analyticsTracker;
    public final SingleLiveEvent casinoPlayEvent = new SingleLiveEvent();
    public final SingleLiveEvent virtualPlayEvent = new SingleLiveEvent();
    public final SingleLiveEvent downloadDialogDisabledEvent = new SingleLiveEvent();

    public MoreViewModel(LifecycleOwner owner) {
        super(owner);
        DependencyContainer container = ComponentHolder.sharedCache;
        if (container != null) {
            this.configSource = (AppConfigProvider) container.configProvider.get();
            // Both fields stay null when sharedCache is null, which leaves the event unset and
            // makes logEvent throw.
            this.analyticsTracker = (AnalyticsLogger) container.analyticsLogger.get();
        }
        // Boolean.TRUE serves both as the dialog's initial value and as the value the config flag
        // is compared against.
        Boolean isExpanded = Boolean.TRUE;
        this.showDialogLiveData.setValue(isExpanded);
        if (this.configSource != null) {
            AppConfigProvider provider = this.configSource;
            // A missing country config leaves downloadDialogDisabledEvent unset.
            if (((SessionPreferences) provider).getCountryConfig() != null) {
                AppConfigProvider provider2 = this.configSource;
                Intrinsics.checkNotNull(provider2);
                AppConfigResponse config = ((SessionPreferences) provider2).getCountryConfig();
                Intrinsics.checkNotNull(config);
                // areEqual treats a null flag as not equal to TRUE, so the event needs an explicit
                // true flag on a staging build.
                if (Intrinsics.areEqual(config.getDownload_casino_dialog_disabled(), isExpanded) && AppFlavor.isStaging()) {
                    this.downloadDialogDisabledEvent.setValue(isExpanded);
                }
            }
        }
    }

    /**
     * Throws through checkNotNull if the analytics logger was never obtained.
     */
    public final void logEvent(String event) {
        AnalyticsLogger tracker = this.analyticsTracker;
        Intrinsics.checkNotNull(tracker);
        tracker.logEvent(event);
    }
}
