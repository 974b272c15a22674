package app.funds4;

import com.evtario.sportpesa.fundsmodule.data.network.api.UnifiedPaymentManagerAPI;

import app.rx.RxHelper;

import app.schedulers.RxSchedulers;

import app.reactive.RxSingle;

public final class WithdrawRepository {
    public final UnifiedPaymentManagerAPI api;

    public WithdrawRepository(UnifiedPaymentManagerAPI api) {
        this.api = api;
    }

    /**
     * Runs the pending-withdraw request on the io scheduler, not on the thread that subscribes.
     */
    public final RxSingle getPendingWithdraw(String countryCode, String partnerId) {
        RxSingle single = this.api.getPendingWithdraw(countryCode, partnerId)
                .subscribeOn(RxSchedulers.io);
        return RxHelper.withTag(single, "api.getPendingWithdraw(u…dSchedulers.mainThread())");
    }
}
