/*
 * Turns values from observed data into updates on a ByEventFragment's markets adapter, with the
 * branch picked by the kind given at construction. Kind 0 replaces the adapter's chosen selections
 * with the odds in an OddsResult. Kind 1 drops one match id from those selections. Kind 2 asks the
 * fragment's GarneLiaViewModel to reload markets. Any other kind sets the adapter title to a
 * formatted max-reached message. Every branch reads the fragment's marketsAdapter at call time,
 * does nothing when it is null, and returns Unit.
 */
package byevent.listeners;

import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.more_markets.byevent.ByEventFragment;

import app.markets.more.MoreMarketsAdapter;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import garnelia.OddsResult;

public final class ByEventObserver extends Lambda implements Function1 {
    /**
     * Fixed per instance; 0, 1 and 2 have their own branches in invoke, and every other value
     * falls to the default branch, which expects an Integer.
     */
    public final int kind;
    public final ByEventFragment fragment;

    public ByEventObserver(ByEventFragment byEventFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = byEventFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ByEventFragment byEventFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                OddsResult oddsResult = (OddsResult) obj;
                Intrinsics.checkNotNullParameter(oddsResult, "o");
                MoreMarketsAdapter moreMarketsAdapter = byEventFragment.marketsAdapter;
                if (moreMarketsAdapter != null) {
                    HashMap hashMap = moreMarketsAdapter.chosenMatches;
                    // Clearing before putAll makes the selections exactly mirror this result, so
                    // none from an earlier result survive; match must be non-null here or
                    // checkNotNull throws.
                    hashMap.clear();
                    Match match = moreMarketsAdapter.match;
                    Intrinsics.checkNotNull(match);
                    match.clearChosenOddsSelections();
                    Map map = oddsResult.odds;
                    // A null odds map leaves the selections empty after the clear, and the adapter
                    // is still redrawn.
                    if (map != null) {
                        hashMap.putAll(map);
                    }
                    moreMarketsAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 1:
                long longValue = ((Number) obj).longValue();
                MoreMarketsAdapter moreMarketsAdapter2 = byEventFragment.marketsAdapter;
                if (moreMarketsAdapter2 != null) {
                    // The id is boxed as a Long so it matches Long keys; removing an absent id
                    // changes nothing, but the match selections are still cleared and the list
                    // redrawn.
                    moreMarketsAdapter2.chosenMatches.remove(Long.valueOf(longValue));
                    Match match2 = moreMarketsAdapter2.match;
                    Intrinsics.checkNotNull(match2);
                    match2.clearChosenOddsSelections();
                    moreMarketsAdapter2.notifyDataSetChanged();
                    break;
                }
                break;
            case 2:
                Boolean reloadFlag = (Boolean) obj;
                // The reload runs only when both the adapter and the view model exist; the Boolean
                // value is not read.
                if (byEventFragment.marketsAdapter != null) {
                    GarneLiaViewModel garneLiaViewModel = byEventFragment.garneLiaViewModel;
                    if (garneLiaViewModel != null) {
                        garneLiaViewModel.loadMarkets(1);
                        break;
                    }
                }
                break;
            default:
                Integer num = (Integer) obj;
                MoreMarketsAdapter moreMarketsAdapter3 = byEventFragment.marketsAdapter;
                if (moreMarketsAdapter3 != null) {
                    // The count is put into the max_has_reached format string; unlike kinds 0 and
                    // 1, this branch does not call notifyDataSetChanged.
                    moreMarketsAdapter3.title = byEventFragment.getString(R.string.max_has_reached, num);
                    break;
                }
                break;
        }
        return unit;
    }
}
