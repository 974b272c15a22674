/*
 * Fetches favorites for the settings screen through FavoritesRepository, passing an API version
 * chosen by app flavor plus the token and username of the SessionManager singleton. Hooks run when
 * the request is subscribed and when it terminates, and a ViewModelObserver receives the result.
 * The subscription is kept in disposableHolder.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.config2.AppFlavor;
import app.config.global.AppComponent;
import favorites.FavoritesRepository;
import app.favorites2.FavoritesResultConsumer;
import app.favorites2.RefreshFavoritesRunnable;
import app.observer.ViewModelObserver;
import session.SessionManager;
import app.data.preferences.AppPreferences;
import io.reactivex.rxjava3.observers.DisposableObserver;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

public final class FavoritesSettingsViewModel extends BaseRecyclerViewModel {

    public final FavoritesRepository apiService;
    public final AppPreferences storage;

    public final MutableLiveData favoritesLiveData = new MutableLiveData<>();

    public FavoritesSettingsViewModel(LifecycleOwner owner){
        super(owner);

        // Dependencies are pulled from the static app component, not passed into the constructor.
        AppComponent component = StringUtils.appComponent;
        apiService = (FavoritesRepository) component.provideFavoritesService.get();
        storage = (AppPreferences) component.appPreferences.get();
    }


    public final void loadFavorites() {

         // Example: a South Africa flavor build requests "v4", and any other build requests "v2".
         String ver = AppFlavor.isSouthAfrica() ? "v4" : "v2";
        // Creates the singleton when it is missing, so reading token and username below never
        // dereferences a null instance.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        String token = SessionManager.instance.token;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        DisposableObserver observer = (DisposableObserver) apiService.fetchFavorites(ver,
                        token,
                        SessionManager.instance.username)
                .doOnSubscribe(new FavoritesResultConsumer(this, 0))
                .doOnTerminate(new RefreshFavoritesRunnable(this, 0))
                .subscribeWith(new ViewModelObserver(this));
        // Each call adds one more subscription to disposableHolder, and nothing here removes
        // earlier ones.
        disposableHolder.add(observer);
    }
}
