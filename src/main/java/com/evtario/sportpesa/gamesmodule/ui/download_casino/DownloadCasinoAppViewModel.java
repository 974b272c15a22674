package com.evtario.sportpesa.gamesmodule.ui.download_casino;

import app.analytics.AnalyticsLogger;
import app.messaging.FcmBetUtils;
import cards.CardItemView;

import androidx.lifecycle.ViewModel;

/**
 * Both fields stay null when FcmBetUtils.dataTransport is absent at construction.
 */
public final class DownloadCasinoAppViewModel extends ViewModel {

    public AnalyticsLogger analytics;
    public CardItemView storage;

    public DownloadCasinoAppViewModel() {
        if (FcmBetUtils.dataTransport != null) {
            analytics = FcmBetUtils.dataTransport.analytics.get();
            storage = FcmBetUtils.dataTransport.storage.get();
        }
    }
}
