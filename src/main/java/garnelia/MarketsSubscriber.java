/*
 * Rx observer that stores market lists received for a GarneLiaViewModel in its betRestrictions
 * preferences. Kind 0 saves the whole list with setCustomMarkets. Any other kind drops an empty
 * list and otherwise saves, with setCustomLiveMarkets, only the markets of the first element read
 * as LiveMarkets. Errors of either kind go to the view model's handleError, and completion does
 * nothing.
 */
package garnelia;

import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import java.util.List;

import app.data.preferences.AppPreferences;

import app.util.StringUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class MarketsSubscriber
extends DisposableObserver {
    public final int kind;
    public final GarneLiaViewModel viewModel;

    public MarketsSubscriber(GarneLiaViewModel garneLiaViewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = garneLiaViewModel;
    }

    private void onRetry() {
    }

    protected void onStart() {
    }

    public void onComplete() {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
    }

    public void onError(Throwable throwable) {
        GarneLiaViewModel viewModel = this.viewModel;
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(throwable, "e");
                // The error reaches the view model rather than propagating, so this observer
                // itself doesn't rethrow.
                viewModel.handleError(throwable);
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(throwable, "e");
        viewModel.handleError(throwable);
    }

    public void onNext(Object object) {
        GarneLiaViewModel viewModel = this.viewModel;
        switch (this.kind) {
            default: {
                List list = (List) object;
                Intrinsics.checkNotNullParameter(list, "newMarkets");
                // Lists that fail StringUtils.isNotEmpty are dropped, so nothing is saved and
                // get(0) is not reached.
                if (!StringUtils.isNotEmpty(list)) return;
                AppPreferences preference = viewModel.betRestrictions;
                // betRestrictions must be set before emissions arrive, otherwise this check
                // throws.
                Intrinsics.checkNotNull(preference);
                // Later elements are not read; for example, a two-element list stores only the
                // first element's markets.
                Object first = list.get(0);
                Intrinsics.checkNotNull(first);
                preference.setCustomLiveMarkets(((LiveMarkets) first).getMarkets());
                return;
            }
            // Case 0 leaves the switch and saves the full list below, with no emptiness check.
            case 0: 
        }
        List list = (List) object;
        Intrinsics.checkNotNullParameter(list, "newMarkets");
        AppPreferences preference = viewModel.betRestrictions;
        Intrinsics.checkNotNull(preference);
        preference.setCustomMarkets(list);
    }
}
