/*
 * Callback function for the upcoming fragment's observed values. The int fixed at construction
 * picks one of thirteen branches, and invoke casts its argument to the type that branch expects,
 * so each instance must be attached to a value of matching type or the cast throws. Several
 * branches push the value into the fragment's matches adapter, some first clear the fragment's
 * selection, and two only store the value in a fragment field. Every branch returns Unit.
 */
package upcoming.callbacks;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import skeleton.SkeletonLoader;

import app.common.format.TypedValues;
import app.common.interfaces.BaseMatchesAdapter;
import app.common.interfaces.JackpotInfo;
import app.common.interfaces.FetchParams;
import app.jackpot.JackpotBannerKt;
import app.tasks.DispatchRunnable;
import theme.ThemeUtils;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import java.util.List;
import garnelia.OddsResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Observers for UpcomingFragment; the type picks which value is handled.
public final class UpcomingObserver extends Lambda implements Function1 {
    /**
     * Values 0 to 11 have their own branch; any other value takes the default branch, which
     * expects a JackpotInfo.
     */
    public final int type;
    public final UpcomingFragment fragment;

    public UpcomingObserver(UpcomingFragment upcomingFragment, int i) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.type = i;
        this.fragment = upcomingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        UpcomingFragment upcomingFragment = this.fragment;
        switch (this.type) {
            case 0:
                OddsResult oddsResult = (OddsResult) obj;
                Intrinsics.checkNotNullParameter(oddsResult, "o");
                // Only results for market id 1 are restored into the adapter; any other market id
                // leaves the adapter unchanged.
                if (oddsResult.marketId == 1) {
                    BaseMatchesAdapter baseMatchesAdapter = upcomingFragment.matchesAdapter;
                    Intrinsics.checkNotNull(baseMatchesAdapter);
                    baseMatchesAdapter.restoreOdds(oddsResult.odds);
                } else {
                    upcomingFragment.getClass();
                }
                return unit;
            case 1:
                // Any Number is accepted and narrowed to a long match id; the selection is cleared
                // before that match's odds are removed.
                long longValue = ((Number) obj).longValue();
                upcomingFragment.clearSelection();
                BaseMatchesAdapter baseMatchesAdapter2 = upcomingFragment.matchesAdapter;
                Intrinsics.checkNotNull(baseMatchesAdapter2);
                baseMatchesAdapter2.removeOddsForMatch(longValue);
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // Any emission, true or false, triggers refreshOdds.
                upcomingFragment.refreshOdds();
                return unit;
            case 3:
                List list = (List) obj;
                upcomingFragment.clearSelection();
                BaseMatchesAdapter baseMatchesAdapter3 = upcomingFragment.matchesAdapter;
                Intrinsics.checkNotNull(baseMatchesAdapter3);
                baseMatchesAdapter3.updateFavorites(list);
                return unit;
            case 4:
                Boolean bool2 = (Boolean) obj;
                GarneLiaViewModel garneLiaViewModel = upcomingFragment.garneLiaViewModel;
                Intrinsics.checkNotNull(garneLiaViewModel);
                // The background is reset to the theme's background attribute only when
                // canUseJalveDor is false; otherwise the emission changes nothing.
                if (!garneLiaViewModel.canUseJalveDor()) {
                    View view = upcomingFragment.parentLayout;
                    Intrinsics.checkNotNull(view);
                    TypedValue typedValue = TypedValues.SHARED;
                    view.setBackgroundColor(ThemeUtils.getThemeColor(upcomingFragment.getContext(), R.attr.background));
                }
                return unit;
            case 5:
                List list2 = (List) obj;
                View view2 = upcomingFragment.recyclerView;
                Intrinsics.checkNotNull(view2);
                // The list is handed to a runnable posted on the recycler view, so it is applied
                // on the main thread after the work already queued there.
                view2.post(new DispatchRunnable(24, upcomingFragment, list2));
                return unit;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SkeletonLoader loadingView = upcomingFragment.skeletonLoader;
                Intrinsics.checkNotNull(loadingView);
                // Passes 0 for true and 8 for false, the values of View.VISIBLE and View.GONE.
                loadingView.l(!booleanValue ? 8 : 0);
                return unit;
            case 7:
                Boolean bool3 = (Boolean) obj;
                // As in the refresh-odds branch, the value of the Boolean does not matter.
                upcomingFragment.onRefreshRequested();
                return unit;
            case 8:
                // Branches 8 and 9 only store the value and trigger no redraw here.
                upcomingFragment.pendingMarkets = (List) obj;
                return unit;
            case 9:
                upcomingFragment.maxSelectionReached = (Boolean) obj;
                return unit;
            case 10:
                FetchParams maxSelectionEvent = (FetchParams) obj;
                Intrinsics.checkNotNullParameter(maxSelectionEvent, "obj");
                BaseMatchesAdapter baseMatchesAdapter4 = upcomingFragment.matchesAdapter;
                Intrinsics.checkNotNull(baseMatchesAdapter4);
                // The limit is formatted into the max_has_reached string, so a maxSelectedOdd of
                // 20 fills the string's placeholder with 20, and the adapter keeps that text as
                // its label.
                baseMatchesAdapter4.label = upcomingFragment.getString(R.string.max_has_reached, Integer.valueOf(maxSelectionEvent.maxSelectedOdd));
                upcomingFragment.maxSelectionReached = maxSelectionEvent.maxReached;
                return unit;
            case 11:
                BaseMatchesAdapter baseMatchesAdapter5 = upcomingFragment.matchesAdapter;
                Intrinsics.checkNotNull(baseMatchesAdapter5);
                // Replaces the adapter's main market list by reference; the adapter is not
                // notified here.
                baseMatchesAdapter5.mainMarket = (List) obj;
                return unit;
            default:
                JackpotInfo jackpotInfo = (JackpotInfo) obj;
                Intrinsics.checkNotNullParameter(jackpotInfo, "obj");
                BaseMatchesAdapter baseMatchesAdapter6 = upcomingFragment.matchesAdapter;
                Intrinsics.checkNotNull(baseMatchesAdapter6);
                Context context = upcomingFragment.getContext();
                boolean z = jackpotInfo.enabled;
                // Banners are rebuilt from both summaries and the enabled flag, replacing the
                // adapter's previous banner value.
                baseMatchesAdapter6.jackpotBanner = JackpotBannerKt.buildBanners(context, jackpotInfo.summary, jackpotInfo.jp2020Summary, z);
                return unit;
        }
    }
}
