/*
 * Reacts to values pushed into a MatchesFragment, with kind choosing which reaction invoke runs,
 * such as odds removal, market reload, favorites, list posting, filter flags, jackpot banners or
 * odds restore. Each call casts its argument to the type that kind expects and always returns
 * Unit. Kinds 0 and 2 skip their work when the fragment has no adapter yet. Kinds 6, 7 and 8, and
 * the default when marketId is 1, fail fast on a missing adapter, so they must only fire after the
 * adapter exists.
 */
package app.common.interfaces;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import app.common.format.TypedValues;
import app.jackpot.JackpotBannerKt;
import app.tasks.DispatchRunnable;

import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import garnelia.OddsResult;
import theme.ThemeUtils;

import java.util.List;

public final class MatchesActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final MatchesFragment fragment;

    /**
     * super(1) sets the lambda arity to one argument. kind can be any int: 11 and above, and all
     * negatives, land in the odds-restore branch.
     */
    public MatchesActionHandler(MatchesFragment matchesFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = matchesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MatchesFragment matchesFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The value may arrive as any Number and is widened to long before being handed to
                // removeOddsForMatch, so an Integer and a Long both work.
                long longValue = ((Number) obj).longValue();
                BaseMatchesAdapter baseMatchesAdapter3 = matchesFragment.adapter;
                if (baseMatchesAdapter3 != null) {
                    baseMatchesAdapter3.removeOddsForMatch(longValue);
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                matchesFragment.reloadMarkets();
                return unit;
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "favs");
                BaseMatchesAdapter baseMatchesAdapter4 = matchesFragment.adapter;
                if (baseMatchesAdapter4 != null) {
                    baseMatchesAdapter4.updateFavorites(list);
                }
                return unit;
            case 3:
                Boolean bool2 = (Boolean) obj;
                GarneLiaViewModel garneLiaViewModel = matchesFragment.garneLiaViewModel;
                Intrinsics.checkNotNull(garneLiaViewModel);
                // The background is repainted only when canUseJalveDor is false.
                if (!garneLiaViewModel.canUseJalveDor()) {
                    View view = matchesFragment.parentLayout;
                    Intrinsics.checkNotNull(view);
                    TypedValue typedValue = TypedValues.SHARED;
                    view.setBackgroundColor(ThemeUtils.getAttrColor(matchesFragment.getContext(), R.attr.matches_list_background));
                }
                return unit;
            case 4:
                List list2 = (List) obj;
                View view2 = matchesFragment.recyclerView;
                Intrinsics.checkNotNull(view2);
                // Posting runs DispatchRunnable kind 18 with the fragment and the list on the
                // RecyclerView's message queue, so it happens after this callback returns rather
                // than inside it.
                view2.post(new DispatchRunnable(18, matchesFragment, list2));
                return unit;
            case 5:
                // Stores the Boolean as it is, so a null value leaves filterActive null rather
                // than false.
                matchesFragment.filterActive = (Boolean) obj;
                return unit;
            case 6:
                FetchParams maxSelectionEvent = (FetchParams) obj;
                Intrinsics.checkNotNullParameter(maxSelectionEvent, "obj");
                BaseMatchesAdapter baseMatchesAdapter5 = matchesFragment.adapter;
                Intrinsics.checkNotNull(baseMatchesAdapter5);
                // The label is the max_has_reached string formatted with maxSelectedOdd, so a
                // limit of 30 fills its placeholder with 30. filterActive then mirrors maxReached.
                baseMatchesAdapter5.label = matchesFragment.getString(R.string.max_has_reached, Integer.valueOf(maxSelectionEvent.maxSelectedOdd));
                matchesFragment.filterActive = Boolean.valueOf(maxSelectionEvent.maxReached);
                return unit;
            case 7:
                List list3 = (List) obj;
                BaseMatchesAdapter baseMatchesAdapter6 = matchesFragment.adapter;
                Intrinsics.checkNotNull(baseMatchesAdapter6);
                baseMatchesAdapter6.mainMarket = list3;
                return unit;
            case 8:
                JackpotInfo jackpotInfo = (JackpotInfo) obj;
                Intrinsics.checkNotNullParameter(jackpotInfo, "obj");
                BaseMatchesAdapter baseMatchesAdapter7 = matchesFragment.adapter;
                Intrinsics.checkNotNull(baseMatchesAdapter7);
                Context context = matchesFragment.getContext();
                boolean z = jackpotInfo.enabled;
                // The newly built banner value replaces the adapter's previous one on each jackpot
                // update.
                baseMatchesAdapter7.jackpotBanner = JackpotBannerKt.buildBanners(context, jackpotInfo.summary, jackpotInfo.jp2020Summary, z);
                return unit;
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                skeleton.SkeletonLoader skeleton = matchesFragment.skeleton;
                Intrinsics.checkNotNull(skeleton);
                // true passes 0 and false passes 8 to skeleton.l. skeleton must already be set.
                skeleton.l(booleanValue ? 0 : 8);
                return unit;
            case 10:
                ((Boolean) obj).booleanValue();
                matchesFragment.refreshAdapter();
                return unit;
            default:
                OddsResult oddsResult = (OddsResult) obj;
                Intrinsics.checkNotNullParameter(oddsResult, "o");
                // Only marketId 1 restores odds on the adapter; for any other market this branch
                // changes nothing.
                if (oddsResult.marketId == 1) {
                    BaseMatchesAdapter baseMatchesAdapter8 = matchesFragment.adapter;
                    Intrinsics.checkNotNull(baseMatchesAdapter8);
                    baseMatchesAdapter8.restoreOdds(oddsResult.odds);
                } else {
                    matchesFragment.getClass();
                }
                return unit;
        }
    }
}
