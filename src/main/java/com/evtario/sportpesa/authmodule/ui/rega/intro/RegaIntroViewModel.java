/*
 * Supplies the registration intro screen with an analytics tracker and an OTP registration flag,
 * both taken from the global AppComponent.
 */
package com.evtario.sportpesa.authmodule.ui.rega.intro;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;

import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RegaIntroViewModel extends BaseViewModel {

    public AnalyticsLogger tracker;
    public final MutableLiveData otpRegistrationLive;
    public AppConfigResponse appConfig;


    public RegaIntroViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.otpRegistrationLive = new MutableLiveData();
        final AppComponent appComponent = StringUtils.appComponent;

        // Without a component both fields stay null and the checkNotNull below fails during
        // construction.
        if (appComponent != null) {
            tracker = (AnalyticsLogger) appComponent.trackerProvider.get();
            this.appConfig = (AppConfigResponse) appComponent.appConfigResponseProvider.get();
        }

        MutableLiveData otpRegistration = this.otpRegistrationLive;
        Intrinsics.checkNotNull(this.appConfig);
        // Set in the constructor, so an observer that attaches later in the fragment's onCreate
        // still receives the flag as LiveData's current value.
        otpRegistration.setValue(this.appConfig.getOtp_registration_enabled());
    }

}
