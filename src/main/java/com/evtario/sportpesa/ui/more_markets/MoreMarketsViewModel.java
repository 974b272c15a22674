/*
 * Holds the data behind the more-markets screen: repositories taken from the app component, the
 * loaded favorites list, and the LiveData streams the fragment observes. getFavorites requests the
 * logged-in user's favorites and keeps the subscription in the base class's disposables, which the
 * fragment also fills through compositeDisposable.
 */
package com.evtario.sportpesa.ui.more_markets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.global.AppComponent;

import io.reactivex.rxjava3.disposables.Disposable;

import favorites.FavoritesRepository;

import theme.ThemeUtils;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

import app.markets.more.MoreMarketsSubscriber;

import api.offers.OfferRepository;

import app.data.preferences.AppPreferences;

import session.SessionManager;

import app.cydalio.LiveOffersRepository;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class MoreMarketsViewModel extends BaseViewModel {
    /** The base class's disposables under the name the screen adds its requests to. */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = disposableHolder;
    public final OfferRepository repository;
    public final AppPreferences configManager;
    /**
     * Stays null until something assigns it; the fragment treats null as not loaded, and then
     * sends no favorites update.
     */
    public List favorites;
    public final FavoritesRepository favoritesRepository;
    public final LiveOffersRepository cydaLioRepository;

    public final MutableLiveData favoritesState = new MutableLiveData();

    /**
     * Unlike the other streams, this one is built in the constructor from the lifecycle owner; the
     * fragment sets it to TRUE when the ten-favorite limit is hit.
     */
    public final LifecycleAwareLiveData limitReachedEvent;
    public final MutableLiveData marketsState = new MutableLiveData();

    public final MutableLiveData cydaLioState = new MutableLiveData();
    public final MutableLiveData boostedState = new MutableLiveData();

    /**
     * super runs first, as Java requires, so the null check on lifecycleOwner comes after the base
     * class has already received it.
     */
    public MoreMarketsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Intrinsics.checkNotNull(lifecycleOwner);
        this.limitReachedEvent = new LifecycleAwareLiveData(lifecycleOwner);
        // StringUtils.appComponent must be set before any instance is built; both repositories,
        // the offers repository and the preferences all come from its providers.
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.repository = (OfferRepository) appComponent.offerRepositoryProvider.get();
        this.cydaLioRepository = (LiveOffersRepository) appComponent.liveOffersRepositoryProvider.get();
        this.favoritesRepository = (FavoritesRepository) appComponent.favoritesRepositoryProvider.get();
        this.configManager = (AppPreferences) appComponent.appPreferencesProvider.get();
    }

    /**
     * Static, and it acts only for a logged-in session; when logged out it returns without a
     * request. The username and token are read from the session at call time, and the result goes
     * to MoreMarketsSubscriber with index 0.
     */
    public static final void getFavorites(MoreMarketsViewModel model) {
        SessionManager sessionManager = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(sessionManager);
        if (sessionManager.loggedIn) {
            FavoritesRepository favoritesRepository = model.favoritesRepository;
            Intrinsics.checkNotNull(favoritesRepository);
            String apiVersion = ApiVersionDetector.Companion.getApiVersion();
            SessionManager sessionManager2 = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(sessionManager2);
            String username = sessionManager2.username;
            SessionManager sessionManager3 = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(sessionManager3);
            MoreMarketsSubscriber subscription = new MoreMarketsSubscriber(model, 0);
            // Unlike the favorites update in the fragment, no scheduler is set here, so threading
            // is whatever fetchFavorites returns.
            Observer observer = favoritesRepository.fetchFavorites(apiVersion, username, sessionManager3.token).subscribeWith(subscription);
            Disposable disposable = (Disposable) observer;
            model.disposableHolder.add(disposable);
        }
    }
}
