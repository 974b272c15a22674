/*
 * Holds the state for the language screen: four LiveData outputs that ChangeLanguageFragment
 * observes, plus the settings and an analytics logger taken from the app component.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import app.util.StringUtils;

import app.config.global.AppComponent;

import app.preferences.AppConfigProvider;

public final class ChangeLanguageViewModel extends BaseRecyclerViewModel {
    public final MutableLiveData selectedPosition = new MutableLiveData();
    public final MutableLiveData saveSuccess = new MutableLiveData();
    public final MutableLiveData languageUpdated = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();

    public AppConfigProvider settings;
    public AnalyticsLogger repository;

    /**
     * Both dependencies stay null when there is no app component, and the fragment's checkNotNull
     * on settings then throws.
     */
    public ChangeLanguageViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = StringUtils.appComponent;
        if (component != null) {
            settings = (AppConfigProvider) component.appConfigProvider.get();
            repository = (AnalyticsLogger) component.analyticsLogger.get();
        }
    }

}
