/*
 * Applies one value to the favourites fragment's adapter, and the kind picks the value type and
 * the update. Kind 0 applies a FavoritesState, 1 sets the column count, 2 sets the max-reached
 * label, 3 restores odds, 4 removes the odds of one match, and 5 reloads markets through
 * garneLiaViewModel. Any other kind updates the favourites list. The adapter is read on each call:
 * kinds 0 to 3 require it non-null, while 4, 5 and the default skip when it is null.
 */
package app.favorites;

import app.common.interfaces.BaseMatchesAdapter;

import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import garnelia.OddsResult;

public final class FavoritesUpdateHandler extends Lambda implements Function1
{
    public final int kind;
    public final FavoritesFragment fragment;

    public FavoritesUpdateHandler(FavoritesFragment fragment, int kind)
    {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object)
    {
        final Unit unit = Unit.INSTANCE;
        final FavoritesFragment fragment = this.fragment;
        switch (this.kind)
        {
            default:
                final List list = (List) object;
                Intrinsics.checkNotNullParameter(list, "favs");
                final BaseMatchesAdapter adapter = fragment.adapter;
                if (adapter != null)
                {
                    adapter.updateFavorites(list);
                }
                return unit;
            case 5:
                ((Boolean) object).booleanValue();
                if (fragment.adapter != null)
                {
                    final GarneLiaViewModel garneLiaViewModel = fragment.garneLiaViewModel;
                    if (garneLiaViewModel != null)
                    {
                        garneLiaViewModel.loadMarkets(1);
                    }
                    else
                    {
                        // An unset garneLiaViewModel while the adapter exists throws the
                        // uninitialised-property error rather than being skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("garneLiaViewModel");
                        throw null;
                    }
                }
                return unit;
            case 4:
                final long longValue = ((Number) object).longValue();
                final BaseMatchesAdapter adapter2 = fragment.adapter;
                if (adapter2 != null)
                {
                    adapter2.removeOddsForMatch(longValue);
                }
                return unit;
            case 3:
                final OddsResult oddsResult = (OddsResult) object;
                Intrinsics.checkNotNullParameter(oddsResult, "alreadySelectedOdds");
                final BaseMatchesAdapter adapter3 = fragment.adapter;
                Intrinsics.checkNotNull(adapter3);
                adapter3.restoreOdds(oddsResult.odds);
                return unit;
            case 2:
                final int intValue = ((Number) object).intValue();
                final BaseMatchesAdapter adapter4 = fragment.adapter;
                Intrinsics.checkNotNull(adapter4);
                adapter4.label = fragment.getString(R.string.max_has_reached, new Object[] { intValue });
                return unit;
            case 1:
                final int intValue2 = ((Number) object).intValue();
                final BaseMatchesAdapter adapter5 = fragment.adapter;
                Intrinsics.checkNotNull(adapter5);
                // Only the field is written; this branch calls nothing on the adapter afterwards.
                adapter5.columnCount = intValue2;
                return unit;
            case 0:
                final FavoritesState favoritesState = (FavoritesState) object;
                Intrinsics.checkNotNullParameter(favoritesState, "o");
                final BaseMatchesAdapter adapter6 = fragment.adapter;
                Intrinsics.checkNotNull(adapter6);
                adapter6.isEnhanced = favoritesState.enabled;
                final BaseMatchesAdapter adapter7 = fragment.adapter;
                Intrinsics.checkNotNull(adapter7);
                final Markets markets = favoritesState.markets;
                List markets2 = null;
                // Unlike FavoriteMatchesUpdateHandler, markets are used whenever present, with no
                // matchId condition, and favoritesState.favorites is never read.
                if (markets != null)
                {
                    markets2 = markets.getMarkets();
                }
                adapter7.extraItems = favoritesState.matches;
                // Set to true on every state update, whatever the state holds.
                adapter7.hasStake = true;
                adapter7.secondaryMarkets = markets2;
                return unit;
        }
    }
}
