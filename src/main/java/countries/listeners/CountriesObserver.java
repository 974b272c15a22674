/*
 * Maps values from observed data onto the countries fragment, with the branch picked by the kind
 * given at construction. Kinds 0 to 3 keep the adapter's odds selections and favourites in step.
 * Kinds 4 to 8 handle the background, submitted items, posted list work, adapter refresh and the
 * skeleton loader. Kinds 9 and 10 set the default-markets flag, with 10 also setting the adapter
 * label, and every other kind sets the adapter's main market list. Each invoke returns Unit.
 */
package countries.listeners;

import android.util.TypedValue;
import android.view.View;

import skeleton.SkeletonLoader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.format.TypedValues;
import app.common.interfaces.BaseMatchesAdapter;
import app.common.interfaces.FetchParams;
import theme.ThemeUtils;
import app.tasks2.SwitchRunnable;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import garnelia.OddsResult;

public final class CountriesObserver extends Lambda implements Function1 {
    public final int kind;
    public final CountriesFragment fragment;

    public CountriesObserver(CountriesFragment countriesFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = countriesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CountriesFragment countriesFragment = this.fragment;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                OddsResult oddsResult = (OddsResult) obj;
                Intrinsics.checkNotNullParameter(oddsResult, "o");
                // Only results for market id 1 restore odds into the adapter; results for other
                // markets change nothing.
                if (oddsResult.marketId == 1) {
                    BaseMatchesAdapter baseMatchesAdapter = countriesFragment.adapter;
                    Intrinsics.checkNotNull(baseMatchesAdapter);
                    baseMatchesAdapter.restoreOdds(oddsResult.odds);
                    break;
                } else {
                    countriesFragment.getClass();
                    break;
                }

            case 1:
                // Casting to Number accepts a Long or an Integer id.
                long longValue = ((Number) obj).longValue();
                BaseMatchesAdapter baseMatchesAdapter2 = countriesFragment.adapter;
                if (baseMatchesAdapter2 != null) {
                    baseMatchesAdapter2.removeOddsForMatch(longValue);
                    break;
                }
                break;
            case 2:
                Boolean reloadFlag = (Boolean) obj;
                // The Boolean value is not read; any emission triggers a reload.
                countriesFragment.reloadGarneLia();
                break;
            case 3:
                List list = (List) obj;
                BaseMatchesAdapter baseMatchesAdapter3 = countriesFragment.adapter;
                if (baseMatchesAdapter3 != null) {
                    baseMatchesAdapter3.updateFavorites(list);
                }
                break;
            case 4:
                Boolean themeFlag = (Boolean) obj;
                GarneLiaViewModel garneLiaViewModel = countriesFragment.garneLiaViewModel;
                Intrinsics.checkNotNull(garneLiaViewModel);
                boolean canUseJalveDor = garneLiaViewModel.canUseJalveDor();
                // The background is reset only when canUseJalveDor is false and a market filter is
                // set; otherwise it is left as it is.
                if (!canUseJalveDor && countriesFragment.marketIdFilter != 0) {
                    View view = countriesFragment.parentLayout;
                    Intrinsics.checkNotNull(view);
                    TypedValue typedValue = TypedValues.SHARED;
                    view.setBackgroundColor(ThemeUtils.resolveColor(countriesFragment.getContext(), com.evtario.sportpesa.iom.R.attr.background));
                }
                break;
            case 5:
                List list2 = (List) obj;
                Intrinsics.checkNotNull(list2);
                // Items are submitted before the scan, which stops at the first Country or League:
                // [League, Match] sets z to true, while a list with neither leaves it false and
                // refresh enabled.
                countriesFragment.submitItems(list2);
                // Pull-to-refresh is disabled while the list shows countries or leagues.
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof Country || next instanceof League) {
                        z = true;
                        break;
                    }
                }
                SwipeRefreshLayout swipeRefreshLayout = countriesFragment.swipeRefreshLayout;
                Intrinsics.checkNotNull(swipeRefreshLayout);
                swipeRefreshLayout.setEnabled(!z);
                break;
            case 6:
                List list3 = (List) obj;
                View view2 = countriesFragment.recyclerView;
                Intrinsics.checkNotNull(view2);
                // The SwitchRunnable runs later from the recycler view's message queue, not during
                // this call.
                view2.post(new SwitchRunnable(27, countriesFragment, list3));
                break;
            case 7:
                Boolean refreshFlag = (Boolean) obj;
                countriesFragment.refreshAdapter();
                break;
            case 8:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SkeletonLoader skeletonScreen = countriesFragment.skeleton;
                if (skeletonScreen != null) {
                    // Passes 0, the value of View.VISIBLE, when the value is true, and 8, the
                    // value of View.GONE, when it is false.
                    skeletonScreen.l(!booleanValue ? 8 : 0);
                }
                break;
            case 9:
                countriesFragment.useDefaultMarkets = (Boolean) obj;
                break;
            case 10:
                FetchParams fetchParams = (FetchParams) obj;
                Intrinsics.checkNotNullParameter(fetchParams, "obj");
                BaseMatchesAdapter baseMatchesAdapter4 = countriesFragment.adapter;
                Intrinsics.checkNotNull(baseMatchesAdapter4);
                // The tab index is put into the max_has_reached format string, and the enabled
                // flag replaces useDefaultMarkets.
                baseMatchesAdapter4.label = countriesFragment.getString(com.evtario.sportpesa.iom.R.string.max_has_reached, Integer.valueOf(fetchParams.tabIndex));
                countriesFragment.useDefaultMarkets = fetchParams.enabled;
                break;
            default:
                List list4 = (List) obj;
                BaseMatchesAdapter baseMatchesAdapter5 = countriesFragment.adapter;
                Intrinsics.checkNotNull(baseMatchesAdapter5);
                // Every kind above 10 lands here and replaces the adapter's main market list.
                baseMatchesAdapter5.mainMarket = list4;
                break;
        }
        return unit;
    }
}
