package balance;

import com.evtario.sportpesa.commonmodule.data.network.api.UserManagerAPI;

import rx.RxHelper;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.core.Observable;

public final class BalanceRepository {
    public final UserManagerAPI api;

    public BalanceRepository(UserManagerAPI userManagerAPI) {
        this.api = userManagerAPI;
    }

    /**
     * The token and user id are passed unchanged to getBalance. The request is subscribed on
     * RxSchedulers.b, and the result is wrapped by RxHelper.observeOnMainThread.
     */
    public final Observable fetchBalance(String authToken, String userId) {
        return RxHelper.observeOnMainThread(this.api.getBalance(authToken, userId).subscribeOn(RxSchedulers.b), "api\n            .getBala\u2026dSchedulers.mainThread())");
    }
}
