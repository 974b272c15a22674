/*
 * Holds the analytics logger and preference storage from the app component for the download bottom
 * sheet, which reads both in onClick.
 */
package com.evtario.sportpesa.gamesmodule.ui.download_casino;

import app.analytics.AnalyticsLogger;
import cards.CardItemView;

import androidx.lifecycle.ViewModel;

/**
 * Both fields stay null when the app component is absent at construction.
 */
public final class DownloadCasinoAppViewModel extends ViewModel {

    public AnalyticsLogger analytics;
    public CardItemView storage;

    /**
     * The no-argument constructor lets the default ViewModelProvider factory create it.
     */
    public DownloadCasinoAppViewModel() {
        if (app.util.StringUtils.appComponent != null) {
            analytics = (AnalyticsLogger) app.util.StringUtils.appComponent.analytics.get();
            storage = (CardItemView) app.util.StringUtils.appComponent.storage.get();
        }
    }
}
