/*
 * Wraps the funds API for withdrawals and turns each call into an RxJava Single. The
 * pending-withdraws call passes its three strings straight through. A withdraw request also picks
 * a version number from the app flavor.
 */
package app.funds2;

import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;

import rx.RxHelper;
import schedulers.RxSchedulers;
import io.reactivex.rxjava3.core.Single;
import app.config2.AppFlavor;

public final class WithdrawRepository {

    public final FundsUserAPI api;

    public WithdrawRepository(FundsUserAPI api) {
        this.api = api;
    }

    public final Single loadPendingWithdraws(String str, String str2, String str3) {
        return RxHelper.toRxSingle(api.getPendingWithdraws(str, str2, str3).subscribeOn(RxSchedulers.b),
                "api.getPendingWithdraws(\u2026dSchedulers.mainThread())");
    }

    public final Single requestWithdraw(String str, String str2, String str3, String str4, String str5, String str6) {
        Integer version = null;
        // Only Tanzania or Kenya builds get a version; all other builds send null. Example: a
        // Kenya casino production build gets 24, and a Tanzania non-casino build with environment
        // 4 gets 26.
        if (AppFlavor.isTanzania() || AppFlavor.isKenya()) {
            if (AppFlavor.isCasino()) {
                if (AppFlavor.isStaging()) {
                    version = 27;
                } else {
                    version = 24;
                }
            }
            else {
                if (AppFlavor.isStaging() || AppFlavor.environment == 4) {
                    version = 26;
                }
                else {
                    version = 22;
                }
            }
        }
        return RxHelper.toRxSingle(api.requestWithdraw(str, str2, str3, str4, str5, version, str6).subscribeOn(RxSchedulers.b), "api.requestWithdraw(vers\u2026dSchedulers.mainThread())");
    }
}
