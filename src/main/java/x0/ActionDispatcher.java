package x0;

import app.live.MarketSelectionCallback;

import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

/**
 * The countries screen's odds listener: only a reset acts, and it has the host activity reset the
 * matches; event and index changes are ignored here.
 */
public final class ActionDispatcher implements MarketSelectionCallback {

    public final CountriesFragment fragment;
    public final int kind;

    public ActionDispatcher(CountriesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEventSelected(long position) {
    }

    @Override
    public void onEventChanged(long winCount, Long winnerEligible) {
    }

    @Override
    public void onIndexSelected(int position) {
    }

    @Override
    public void onReset2() {
        // The host must be MainActivity, or the cast throws.
        ((MainActivity) fragment.requireActivity()).resetMatches();
    }
}
