/*
 * Holds the layout choice for the settings screen and the choose-layout dialog. The choice itself
 * lives in AppPreferences. changeLayout writes it, logs an analytics event, sends it to the server
 * when the session is logged in, clears the "ch_layout_dg" flag, and posts layoutChanged and
 * isMultipleLayout so observing views react. The constructor posts the saved choice so observers
 * get it as soon as they subscribe.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import app.analytics.AnalyticsLogger;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import bundles.BundleUtils;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import io.reactivex.rxjava3.disposables.Disposable;

import favorites.FavoritesRepository;

import app.common.format.Decimals;

import app.util.StringUtils;

import io.reactivex.rxjava3.core.Observer;

import java.math.BigDecimal;

import app.common.livedata.JackpotObserver;

import app.data.preferences.AppPreferences;

import rx.RxHelper;

import schedulers.RxSchedulers;

import session.SessionManager;

import app.preferences.SessionPreferences;

import theme.ThemeUtils;

public final class ChangeLayoutViewModel extends BaseViewModel {

    /**
     * Mirrors settings.isMultipleLayoutSelected(); posted in the constructor and again after each
     * applied change.
     */
    public final MutableLiveData<Boolean> isMultipleLayout;
    /**
     * Only ever posted TRUE, as a signal that a change was applied.
     */
    public final MutableLiveData<Boolean> layoutChanged;

    public final AppPreferences settings;
    public final FavoritesRepository layoutApi;
    public final AnalyticsLogger analytics;

    public ChangeLayoutViewModel(LifecycleOwner owner) {
        super(owner);
        isMultipleLayout = new MutableLiveData<>();
        layoutChanged = new MutableLiveData<>();
        AppComponent appComponent = StringUtils.appComponent;
        // All three dependencies come from the shared AppComponent providers, not from constructor
        // arguments.
        settings = (AppPreferences) appComponent.appPreferencesProvider.get();
        layoutApi = (FavoritesRepository) appComponent.favoritesRepositoryProvider.get();
        analytics = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
        // postValue hands the value to the main thread later, so it works from any thread.
        // Observers attached afterwards still receive it because LiveData keeps the latest value.
        isMultipleLayout.postValue(settings.isMultipleLayoutSelected());
    }

    public final void clearChangeLayoutFlag() {
        SessionPreferences preferences = settings;
        // The lock on the SharedPreferences instance is held during the edit, and apply() writes
        // to disk asynchronously.
        synchronized (preferences.sharedPreferences) {
            preferences.sharedPreferences.edit().putBoolean("ch_layout_dg", false).apply();
        }
    }

    /**
     * sendEvent only controls the early return. When it is true, a request that matches the saved
     * layout returns before anything is logged or written; e.g. v = false while the single layout
     * is saved fails the first check, passes the second and returns. When it is false, as from the
     * dialog, the change is always applied.
     */
    public final void changeLayout(String event, boolean sendEvent, boolean v) {
        // Nothing to do when the requested layout is already the selected one
        if (sendEvent) {
            if (v && settings.isMultipleLayoutSelected() == v) {
                return;
            }
            if (!v && !settings.isMultipleLayoutSelected()) return;
        }
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        // Analytics is logged only for a non-empty event name, under the "Change_Layout" event
        // with a "Layout_selected" parameter.
        if (StringUtils.isNotEmpty(event)) {
            Bundle bundle = BundleUtils.createBundle("Layout_selected", event);
            analytics.logEventWithParams(bundle, "Change_Layout");
        }
        settings.setMultipleLayoutSelected(v);
        if (ThemeUtils.getSessionManager().loggedIn) {
            FavoritesRepository repository = layoutApi;
            String apiVersion = ApiVersionDetector.Companion.getApiVersion();
            SessionManager tokenSession = ThemeUtils.getSessionManager();
            String token = tokenSession != null ? tokenSession.token : null;
            SessionManager userSession = ThemeUtils.getSessionManager();
            String userId = userSession != null ? userSession.userId : null;
            // Read back from settings after the write above, so the server gets "2" for multiple
            // and "1" for single, matching the value just saved.
            String layoutType = settings.isMultipleLayoutSelected() ? "2" : "1";
            Observer subscriber = RxHelper.observeOnMainThread(repository.api.setMarketsLayout(apiVersion, token, userId,
                            layoutType)
                    .subscribeOn(RxSchedulers.ioScheduler),
                    "api\n            .setMark\u2026dSchedulers.mainThread())").subscribeWith(new JackpotObserver(this, 1));
            // The subscription is kept in disposableHolder alongside this view model's other
            // subscriptions.
            disposableHolder.add((Disposable) subscriber);
        }
        // Runs whether or not a request was sent, so every applied change clears the flag and then
        // notifies both LiveData streams.
        clearChangeLayoutFlag();
        layoutChanged.postValue(Boolean.TRUE);
        isMultipleLayout.postValue(settings.isMultipleLayoutSelected());
    }
}
