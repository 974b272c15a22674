/*
 * Cash-out repository in which each method passes its arguments straight to the CashOutAPI method
 * of the same name, applies subscribeOn(RxSchedulers.background), and returns whatever
 * RxHelper.observeOnMainThread makes of that Single. Nothing is subscribed here: the request
 * starts only when a caller subscribes, and only then does the background scheduler take effect.
 */
package data.cashout;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import rx.RxHelper;

import schedulers.RxSchedulers;

import io.reactivex.rxjava3.core.Single;

public final class CashOutRepositoryImpl implements CashOutRepository {
    /**
     * The only data source; the repository adds scheduling and no other logic.
     */
    public final CashOutAPI api;
    
    public CashOutRepositoryImpl(CashOutAPI api) {
        this.api = api;
    }
    
    @Override
    public final Single fintegrateBankTransfer(BankTransferParams bankTransferParams) {
        // subscribeOn is applied to the API Single before the helper wraps it, so the subscription
        // work is moved to RxSchedulers.background; the second argument is fixed text handed to
        // the helper as is.
        return RxHelper.observeOnMainThread(this.api.fintegrateBankTransfer(bankTransferParams).subscribeOn(RxSchedulers.background), "api\n            .fintegr\u2026dSchedulers.mainThread())");
    }
    
    @Override
    public final Single getBanksList() {
        // The parameterless calls follow the same subscribeOn-then-helper pattern as the others.
        return RxHelper.observeOnMainThread(this.api.getBanksList().subscribeOn(RxSchedulers.background), "api.banksList\n          \u2026dSchedulers.mainThread())");
    }
    
    @Override
    public final Single getCashOutLimitations() {
        return RxHelper.observeOnMainThread(this.api.getCashOutLimitations().subscribeOn(RxSchedulers.background), "api.cashOutLimitations\n \u2026dSchedulers.mainThread())");
    }
    
    @Override
    public final Single otpFnbEWallet(OtpFnbEWalletParams otpFnbEWalletParams) {
        return RxHelper.observeOnMainThread(this.api.otpFnbEWallet(otpFnbEWalletParams).subscribeOn(RxSchedulers.background), "api\n            .otpFnbE\u2026dSchedulers.mainThread())");
    }
    
    @Override
    public final Single otpFnbEWalletCodeCashOut(OtpCodeCashOut otpCodeCashOut) {
        return RxHelper.observeOnMainThread(this.api.otpFnbEWalletCodeCashOut(otpCodeCashOut).subscribeOn(RxSchedulers.background), "api\n            .otpFnbE\u2026dSchedulers.mainThread())");
    }
}
