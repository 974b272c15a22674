/*
 * Shows the signed-in user's deposit limit: the constructor fills the view model's LiveData fields
 * and starts the only network request itself, so creating the object is enough to load the data.
 * It takes a repository and preferences from the global AppComponent and posts the saved currency
 * to currentLimitText. It reads the token and user id from the shared SessionManager and passes
 * them to the repository API's getDepositLimit call. The request runs on the io scheduler and is
 * observed on the main thread, and this view model is handed to the subscribe, terminate and
 * result callbacks.
 */
package com.evtario.sportpesa.ui.settings.deposit_limits;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.tasks.RequestCodeViewModel2;

import app.data.preferences.AppPreferences;

import app.preferences.SessionPreferences;

import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import favorites.FavoritesRepository;

import schedulers.RxSchedulers;

import rx.RxHelper;

import app.config.global.AppComponent;

import settings.depositlimits.DepositLimitObserver;
import settings.depositlimits.HideLoadingRunnable;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

public final class DepositLimitsViewModel extends BaseViewModel {
    public final MutableLiveData currentLimitText;
    public final FavoritesRepository depositLimitService;
    public double depositLimit;
    public final MutableLiveData limitErrorLiveData;
    public final MutableLiveData limitLiveData;
    public final MutableLiveData limitLoadingLiveData;
    public final MutableLiveData limitStatusLiveData;

    public DepositLimitsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.currentLimitText = new MutableLiveData();
        this.limitLiveData = new MutableLiveData();
        this.limitStatusLiveData = new MutableLiveData();
        this.limitErrorLiveData = new MutableLiveData();
        this.limitLoadingLiveData = new MutableLiveData();
        // StringUtils.appComponent must be set before this view model is built, or checkNotNull
        // throws at once.
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.depositLimitService = (FavoritesRepository) appComponent.favoritesRepositoryProvider.get();
        AppPreferences preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
        Intrinsics.checkNotNull(preferences);
        // postValue hands the value to the main thread, so this works even off it. The cast needs
        // the provided preferences to be a SessionPreferences, and String.valueOf turns a null
        // currency into the text "null".
        this.currentLimitText.postValue(String.valueOf(((SessionPreferences) preferences).getCurrency()));
        FavoritesRepository service = this.depositLimitService;
        Intrinsics.checkNotNull(service);
        // Lazily creates the shared session instance before reading it.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager session = SessionManager.instance;
        // Either credential is passed as null if the session has no value, so the request is still
        // sent.
        String sessionToken = session != null ? session.sessionToken : null;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager session2 = SessionManager.instance;
        String userId = session2 != null ? session2.userId : null;
        // The subscribe hook runs before the call starts and the terminate hook runs after success
        // or error alike. DepositLimitObserver receives the response with this view model and can
        // post to the LiveData fields.
        RxHelper.observeOnMainThread(service.api.getDepositLimit("v3", sessionToken, userId).subscribeOn(RxSchedulers.io), "api.getDepositLimit(vers\u2026dSchedulers.mainThread())").doOnSubscribe(new RequestCodeViewModel2(this, 12)).doOnTerminate(new HideLoadingRunnable(this, 0)).subscribeWith(new DepositLimitObserver(this, 0));
    }
}
