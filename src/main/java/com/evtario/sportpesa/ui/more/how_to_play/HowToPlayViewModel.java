/*
 * Logs the "Access_to_How_to_play" analytics event when it is created. It pulls AnalyticsLogger
 * from the global app component. ViewModelProvider reuses the stored instance for the same owner,
 * so the event is logged once per owning fragment rather than on every view recreation.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.config.global.AppComponent;
import app.preferences.AppConfigProvider;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class HowToPlayViewModel extends BaseViewModel {
    @NotNull
    public final AnalyticsLogger analytics;

    /**
     * A missing app component or analytics logger throws NullPointerException, so construction
     * fails instead of skipping the event.
     */
    public HowToPlayViewModel(@NotNull LifecycleOwner owner) {
        super(owner);
        new MutableLiveData();
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.analytics = (AnalyticsLogger)(appComponent.analyticsLoggerProvider.get());
        AppConfigProvider appConfig = (AppConfigProvider)appComponent.appConfigProvider.get();
        AnalyticsLogger logger = this.analytics;
        Intrinsics.checkNotNull(logger);
        logger.logEvent("Access_to_How_to_play");
    }
}
