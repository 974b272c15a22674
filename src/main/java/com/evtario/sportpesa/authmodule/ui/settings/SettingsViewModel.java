/*
 * Holds the settings screen's state as LiveData fields. The fragment writes to them and observes
 * them, and SettingsObserver and the request hooks receive this model. The constructor pulls the
 * user repository, config provider, secure preferences and analytics logger from the global app
 * component. It then logs an access event and decides from the country config whether more than
 * one language is offered. The two logout fields are lifecycle-aware LiveData bound to the owner
 * passed in; the others are plain MutableLiveData.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import auth.api.AuthUserRepository;

import app.analytics.AnalyticsLogger;
import app.common.format.Decimals;
import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;
import app.util.StringUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends BaseViewModel {
    public AuthUserRepository apiService;
    /**
     * This field and the next one are built in the constructor from the lifecycle owner.
     */
    public final LifecycleAwareLiveData logoutEventLiveData;
    public final LifecycleAwareLiveData logoutDoneLiveData;
    /**
     * Set once in the constructor to whether the country config lists more than one language.
     */
    public final MutableLiveData multiLanguageLiveData = new MutableLiveData();
    public final MutableLiveData paymentsLiveData = new MutableLiveData();
    public final MutableLiveData elroRoLiveData = new MutableLiveData();
    public final MutableLiveData logoutAllowedLiveData = new MutableLiveData();
    public final MutableLiveData depositLimitLiveData = new MutableLiveData();
    public final MutableLiveData accountStateLiveData = new MutableLiveData();
    public AnalyticsLogger analyticsTracker;
    public final MutableLiveData darkThemeLiveData = new MutableLiveData();
    public AppConfigProvider settingsRepository;
    public SecurePreferences userSession;

    public SettingsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.logoutEventLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.logoutDoneLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        // When no app component exists, all four dependencies stay null; the checkNotNull on the
        // country config below then throws.
        AppComponent appComp = StringUtils.appComponent;
        if (appComp != null) {
            this.apiService = (AuthUserRepository) appComp.authUserRepositoryProvider.get();
            this.settingsRepository = (AppConfigProvider) appComp.appConfigProvider.get();
            this.userSession = (SecurePreferences) appComp.securePreferencesProvider.get();
            this.analyticsTracker = (AnalyticsLogger) appComp.analyticsLoggerProvider.get();
        }
        AnalyticsLogger analyticsLogger = this.analyticsTracker;
        if (analyticsLogger != null) {
            // Logged once per view model creation, so a configuration change that reuses the model
            // does not log again.
            analyticsLogger.logEvent("Access_to_settings");
        }
        AppConfigProvider appConfigProvider = this.settingsRepository;
        AppConfigResponse appConfigResponse = appConfigProvider != null ? ((SessionPreferences) appConfigProvider).getCountryConfig() : null;
        Intrinsics.checkNotNull(appConfigResponse);
        BigDecimal zero = Decimals.ZERO;
        // Example: one configured language gives false, three give true; when hasItems rejects the
        // list, the value is false.
        if (StringUtils.hasItems(appConfigResponse.getLanguages())) {
            List<Language> languages = appConfigResponse.getLanguages();
            Intrinsics.checkNotNull(languages);
            this.multiLanguageLiveData.setValue(Boolean.valueOf(languages.size() > 1));
        } else {
            this.multiLanguageLiveData.setValue(false);
        }
    }
}
