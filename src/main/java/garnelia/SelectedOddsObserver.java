/*
 * Consumer that publishes the result of loading already selected odds for one market to the
 * GarneLiaViewModel's liveData. The constructor used sets kind. (marketId, viewModel) makes a
 * success handler that wraps the received map in an OddsResult. (viewModel, marketId) makes an
 * error handler that logs the message when AppFlavor allows and still publishes an OddsResult with
 * a null map.
 */
package garnelia;

import android.util.Log;

import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

import rx.RxHelper;

import app.config2.AppFlavor;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedOddsObserver
implements Consumer {
    public final int kind;
    public final int marketId;
    public final GarneLiaViewModel viewModel;

    public SelectedOddsObserver(int marketId, GarneLiaViewModel garneLiaViewModel) {
        this.kind = 0;
        this.marketId = marketId;
        this.viewModel = garneLiaViewModel;
    }

    public SelectedOddsObserver(GarneLiaViewModel garneLiaViewModel, int marketId) {
        this.kind = 1;
        this.viewModel = garneLiaViewModel;
        this.marketId = marketId;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                Map map = (Map) object;
                Intrinsics.checkNotNullParameter(map, "resultOdds");
                // LiveData.setValue must run on the main thread, so emissions have to reach this
                // consumer there.
                this.viewModel.liveData.setValue(new OddsResult(this.marketId, map));
                return;
            }
            default: {
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                String message = RxHelper.concat("Error occurred in setAlreadySelectedOdds: ", throwable.getMessage());
                // The message is built before this check, but it is only logged when logging is
                // enabled.
                if (AppFlavor.isLoggingEnabled()) {
                    Intrinsics.checkNotNull(message);
                    Log.e("LOG_UTILS", message);
                }
                // Observers still receive a result on failure, with the null map marking it.
                this.viewModel.liveData.setValue(new OddsResult(this.marketId, null));
                return;
            }
        }
    }
}
