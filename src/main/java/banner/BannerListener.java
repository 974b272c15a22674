package banner;

import java.util.HashMap;

import app.data.listeners.ScheduleCallback;

import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.more_markets.byevent.ByEventFragment;

/**
 * The by-event markets list's odds handler: a tapped odd goes to the shared odds selection as a
 * prematch pick (section 1). The screen already shows one match's markets, so a range pick opens
 * nothing further.
 */
public final class BannerListener implements ScheduleCallback {

    public final ByEventFragment fragment;

    public BannerListener(ByEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onFilterApplied(HashMap selectedOdds, boolean deselect, long id) {
        GarneLiaViewModel model = fragment.garneLiaViewModel;
        if (model == null) {
            return false;
        }
        return model.selectOdds(selectedOdds, deselect, id, 1, "from_more_markets");
    }

    @Override
    public void onRangeSelected(long until, long from, int id) {
    }
}
