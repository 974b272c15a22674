/*
 * Repository that exposes two AuthUserAPI calls, profile fetch and logout, as Observables. Each
 * method passes its three strings through in order, subscribes on RxSchedulers.background and then
 * hands the stream to RxHelper.observeOnMainThread together with a text label.
 */
package auth.api;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;

import io.reactivex.rxjava3.core.Observable;

import rx.RxHelper;

import schedulers.RxSchedulers;

public final class AuthUserRepository {

    public final AuthUserAPI api;

    public AuthUserRepository(AuthUserAPI api) {
        this.api = api;
    }

    public final Observable fetchProfile(String str, String str2, String str3) {
        Observable subscribeOn = this.api.getProfile(str, str2, str3).subscribeOn(RxSchedulers.background);
        return RxHelper.observeOnMainThread(subscribeOn, "api.getProfile(version, …dSchedulers.mainThread())");
    }

    public final Observable logout2(String str, String str2, String str3) {
        Observable subscribeOn = this.api.logout(str, str2, str3).subscribeOn(RxSchedulers.background);
        return RxHelper.observeOnMainThread(subscribeOn, "api\n            .logout(…dSchedulers.mainThread())");
    }
}
