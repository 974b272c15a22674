/*
 * Reads the country app config from session preferences when the view model is built and publishes
 * it to appConfig only in the South Africa flavor. In every other case appConfig stays without a
 * value.
 */
package com.evtario.sportpesa.moremodule.ui.trust;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.config.global.ComponentHolder;

import app.config2.AppFlavor;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.DependencyContainer;

public final class TrustViewModel extends BaseViewModel {

    public final MutableLiveData appConfig = new MutableLiveData();

    public AppConfigProvider pref = null;

    public TrustViewModel(LifecycleOwner owner) {
        super(owner);


        // If the shared cache is null, pref stays null and nothing is published.
        DependencyContainer c = ComponentHolder.sharedCache;
        if (c != null) {
            pref = (AppConfigProvider) c.preferencesProvider.get();
        }

        AppConfigResponse config = pref == null ? null
                : ((SessionPreferences)pref).getCountryConfig();

        if (config != null && AppFlavor.isSouthAfrica()) {
            appConfig.setValue(config);
        }
    }
}
