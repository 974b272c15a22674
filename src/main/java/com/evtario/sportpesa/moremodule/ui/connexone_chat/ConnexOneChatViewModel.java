/*
 * Builds the chat URL once, at construction, from the country config's connexone_url plus a
 * _locale query parameter holding the session language, and publishes it through urlLiveData for
 * the chat activity to load.
 */
package com.evtario.sportpesa.moremodule.ui.connexone_chat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.config.global.ComponentHolder;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.DependencyContainer;

import kotlin.jvm.internal.Intrinsics;

public final class ConnexOneChatViewModel extends BaseViewModel {
    public AppConfigProvider configSource;
    public final MutableLiveData urlLiveData = new MutableLiveData();

    public ConnexOneChatViewModel(LifecycleOwner owner) {
        super(owner);
        DependencyContainer container = ComponentHolder.sharedCache;
        // If sharedCache is null, configSource stays null and the checkNotNull just below throws;
        // a null country config also throws.
        if (container != null) {
            this.configSource = (AppConfigProvider) container.configProvider.get();
        }
        AppConfigProvider provider = this.configSource;
        Intrinsics.checkNotNull(provider);
        AppConfigResponse config = ((SessionPreferences) provider).getCountryConfig();
        Intrinsics.checkNotNull(config);
        String connexoneUrl = config.getConnexone_url();
        AppConfigProvider provider2 = this.configSource;
        Intrinsics.checkNotNull(provider2);
        // For example, a base URL ending in /chat with language en becomes that base followed by
        // ?_locale=en.
        String url = connexoneUrl + "?_locale=" + ((SessionPreferences) provider2).getLang();
        // setValue runs on the thread that constructs the model, which LiveData requires to be the
        // main thread.
        this.urlLiveData.setValue(url);
    }
}
