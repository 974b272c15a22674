/*
 * Sends wallet transfers and transfer simulations through FundsCasinoAPI and adds a channel id
 * derived from the app flavor to each request. Both calls subscribe on RxSchedulers.IO and return
 * the Single that RxHelper.observeOnMain builds from that chain.
 */
package app.funds3;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import rx.RxHelper;
import app.config2.AppFlavor;
import schedulers.RxSchedulers;
import io.reactivex.rxjava3.core.Single;

public final class CasinoTransferApi {
    public final FundsCasinoAPI api;

    public CasinoTransferApi(FundsCasinoAPI api) {
        this.api = api;
    }

    public final Single transfer(String from, String to, TransferParams params) {
        Integer channel = getChannelId();
        Single single = api.transferBetweenWallets(from, to, channel, params)
                .subscribeOn(RxSchedulers.IO);
        return RxHelper.observeOnMain(single, "api.transferBetweenWalle…dSchedulers.mainThread())");
    }

    public final Single simulateTransfer(String from, String to, TransferParams params) {
        Integer channel = getChannelId();
        Single single = api.transferSimulation(from, to, channel, params)
                .subscribeOn(RxSchedulers.IO);
        return RxHelper.observeOnMain(single, "api.transferSimulation(u…dSchedulers.mainThread())");
    }

    /**
     * Same mapping as in SupportTouchListener: casino builds get 27 on staging and 24 otherwise;
     * other builds get 26 when staging or when environment is 4, and 22 otherwise.
     */
    private static Integer getChannelId() {
        Integer id;
        if (AppFlavor.isCasino()) {
            id = AppFlavor.isStaging() ? 27 : 24;
        } else {
            if (!AppFlavor.isStaging() && AppFlavor.environment != 4) {
                id = 22;
            } else {
                id = 26;
            }
        }
        return id;
    }
}
