package favorites;

import com.evtario.sportpesa.data.network.api.UserAPI;

import schedulers.RxSchedulers;

import rx.RxHelper;

import io.reactivex.rxjava3.core.Observable;

public final class FavoritesRepository {
    public final UserAPI api;

    public FavoritesRepository(final UserAPI api) {
        this.api = api;
    }

    /**
     * Requests the user's favorites for the given app version, platform and OS version, subscribed
     * on RxSchedulers.b and passed through RxHelper.observeMain.
     */
    public final Observable fetchFavorites(String version, String platform, String osVersion) {
        Observable observeMain = RxHelper.observeMain(this.api.getFavorites(version, platform, osVersion).subscribeOn(RxSchedulers.b), "api.getFavorites(version…dSchedulers.mainThread())");
        return observeMain;
    }
}
