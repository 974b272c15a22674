/*
 * Supplies GameActivity with the push manager and Gson instance it uses to report a game launch,
 * both taken from the shared app component at construction.
 */
package com.evtario.sportpesa.gamesmodule.ui.game;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsLogger;
import app.lifecycle.PushManager;

import com.google.gson.Gson;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

public final class GameViewModel extends BaseViewModel {
    public PushManager gameRepository;
    public Gson casinoApi;

    public GameViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent provider = app.util.StringUtils.appComponent;
        // When appComponent is null both fields stay null, and GameActivity's checkNotNull calls
        // on them then throw.
        if (provider != null) {
            AppConfigResponse appConfig = ((app.preferences.SessionPreferences) provider.appConfig.get()).getCountryConfig();
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) provider.analyticsLogger.get();
            this.gameRepository = (PushManager) provider.pushManager.get();
            this.casinoApi = (Gson) provider.jsonParser.get();
        }
    }
}
