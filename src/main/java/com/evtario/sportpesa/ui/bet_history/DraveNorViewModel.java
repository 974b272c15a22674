/*
 * Holds the bet history filter for the host screen. The constructor takes preferences, analytics
 * and app config from the static StringUtils.appComponent. setFilter keeps the chosen filter and
 * saves it through AppPreferences, and trackEvent passes event names to the analytics logger.
 */
package com.evtario.sportpesa.ui.bet_history;

import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsLogger;
import app.data.preferences.AppPreferences;
import app.util.StringUtils;
import favorites.FavoritesRepository;
import session.SingleLiveEvent;
import app.config.global.AppComponent;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.Objects;

public final class DraveNorViewModel extends BaseViewModel {

    public final AppPreferences repository;
    public final AnalyticsLogger analytics;
    public final AppConfigResponse appConfig;

    public DraveNorViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = StringUtils.appComponent;
        Objects.requireNonNull(appComponent);
        this.repository = (AppPreferences) appComponent.appPreferences.get();
        FavoritesRepository api = (FavoritesRepository) appComponent.favoritesRepository.get();
        this.analytics = (AnalyticsLogger) appComponent.analyticsLogger.get();
        this.appConfig = (AppConfigResponse) appComponent.appConfigResponse.get();
    }

    public final SingleLiveEvent filtersState = new SingleLiveEvent();
    public final SingleLiveEvent resultsState = new SingleLiveEvent();
    public final SingleLiveEvent errorState = new SingleLiveEvent();

    public DraveNorFilter filter;

    /**
     * A null argument throws at the first getter call. this.filter refers to the argument itself,
     * so the date setters act on it before repository.setDraveNorFilter persists it.
     */
    public final void setFilter(DraveNorFilter draveNorFilter) {
        this.filter = draveNorFilter;
        draveNorFilter.setToDateTime(draveNorFilter.getToDateTime());
        DraveNorFilter filter = this.filter;
        Objects.requireNonNull(filter);
        filter.setFromDateTime(draveNorFilter.getFromDateTime());
        AppPreferences repository = this.repository;
        Objects.requireNonNull(repository);
        repository.setDraveNorFilter(draveNorFilter);
    }

    /**
     * Sends name unchanged to AnalyticsLogger.logEvent; requireNonNull fails only if no logger was
     * supplied.
     */
    public final void trackEvent(String name) {
        AnalyticsLogger analyticsLogger = this.analytics;
        Objects.requireNonNull(analyticsLogger);
        analyticsLogger.logEvent(name);
    }
}
