/*
 * Fetches the pending withdrawal for a country and partner from the payment API, subscribing on
 * the IO scheduler.
 */
package app.funds4;

import com.evtario.sportpesa.fundsmodule.data.network.api.UnifiedPaymentManagerAPI;

import rx.RxHelper;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.core.Single;

public final class WithdrawRepository {
    public final UnifiedPaymentManagerAPI api;

    public WithdrawRepository(UnifiedPaymentManagerAPI api) {
        this.api = api;
    }

    /**
     * The returned Single emits whatever the API call yields; errors from the API pass through
     * unchanged.
     */
    public final Single getPendingWithdraw(String countryCode, String partnerId) {
        Single single = this.api.getPendingWithdraw(countryCode, partnerId)
                .subscribeOn(RxSchedulers.io);
        // The result is wrapped by RxHelper.withTag with a fixed label, and that wrapped Single is
        // what callers receive.
        return RxHelper.withTag(single, "api.getPendingWithdraw(u…dSchedulers.mainThread())");
    }
}
