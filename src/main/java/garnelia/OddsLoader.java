/*
 * Callable that reads the saved odds selections for one odds type from a GarneLiaViewModel's
 * SelectedOddsCache, with the type given by the kind set at construction. Kinds 1, 2, 3, 4 and 6
 * map to pre-match, mega jackpot, jackpot, live and Jp2020 selections, and any other kind leaves
 * the map null. The result is checked for null before return, so an unknown kind or a missing map
 * makes call throw instead of returning null.
 */
package garnelia;

import app.data.preferences.SelectedOddsCache;

import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class OddsLoader
implements Callable {
    public final int kind;
    public final GarneLiaViewModel viewModel;

    public OddsLoader(int kind, GarneLiaViewModel garneLiaViewModel) {
        this.kind = kind;
        this.viewModel = garneLiaViewModel;
    }

    @Override
    public final Object call() {
        GarneLiaViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Map map;
        // picks the stored selections for the given odds type; unknown types give no map
        switch (this.kind) {
            // Example: kind 5 matches no case, so map stays null and the check below throws.
            default: {
                map = null;
                break;
            }
            case 4: {
                SelectedOddsCache cache = viewModel.garneLiaManager;
                // garneLiaManager must be set before call runs, otherwise this check throws.
                Intrinsics.checkNotNull(cache);
                map = cache.getSelectedOddsLive();
                break;
            }
            case 3: {
                SelectedOddsCache cache = viewModel.garneLiaManager;
                Intrinsics.checkNotNull(cache);
                map = cache.getSelectedOddsJackpot();
                break;
            }
            case 2: {
                SelectedOddsCache cache = viewModel.garneLiaManager;
                Intrinsics.checkNotNull(cache);
                map = cache.getSelectedOddsMegaJackpot();
                break;
            }
            case 1: {
                SelectedOddsCache cache = viewModel.garneLiaManager;
                Intrinsics.checkNotNull(cache);
                map = cache.getSelectedOddsPreMatch();
                break;
            }
            case 6: {
                SelectedOddsCache cache = viewModel.garneLiaManager;
                Intrinsics.checkNotNull(cache);
                map = cache.getSelectedOddsJp2020();
                break;
            }
        }
        // Callers therefore never receive null from call; the failure surfaces as an exception
        // from the Callable.
        Intrinsics.checkNotNull(map);
        return map;
    }
}
