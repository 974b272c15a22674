/*
 * Routes one value into the favourite-matches fragment's adapter, and the kind fixed at
 * construction decides what the value is and which adapter update it drives. Each call reads
 * fragment.adapter at that moment, so the adapter may be created after this handler. Kinds 0 and 3
 * and the default branch skip silently while the adapter is null, but kinds 1 and 2 fail the
 * not-null check instead. Every branch returns Unit.INSTANCE.
 */
package app.favorites;

import app.common.interfaces.BaseMatchesAdapter;

import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import garnelia.OddsResult;

public final class FavoriteMatchesUpdateHandler extends Lambda implements Function1
{
    /**
     * Selects the branch in invoke. Any value other than 0 to 3 falls into the default branch,
     * which treats the argument as a favourites list.
     */
    public final int kind;
    public final FavoriteMatchesFragment fragment;

    public FavoriteMatchesUpdateHandler(FavoriteMatchesFragment fragment, int kind)
    {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object)
    {
        final Unit unit = Unit.INSTANCE;
        final FavoriteMatchesFragment fragment = this.fragment;
        switch (this.kind)
        {
            // Reached for any kind outside 0 to 3. Unlike the other object-typed branches, this
            // one makes no not-null check on the list.
            default:
                final List list = (List) object;
                final BaseMatchesAdapter adapter = fragment.adapter;
                if (adapter != null)
                {
                    adapter.updateFavorites(list);
                }
                return unit;
            case 0:
                final OddsResult oddsResult = (OddsResult) object;
                Intrinsics.checkNotNullParameter(oddsResult, "o");
                final BaseMatchesAdapter adapter2 = fragment.adapter;
                if (adapter2 != null)
                {
                    adapter2.restoreOdds(oddsResult.odds);
                }
                return unit;
            case 2:
                final FavoritesState favoritesState = (FavoritesState) object;
                Intrinsics.checkNotNullParameter(favoritesState, "o");
                final BaseMatchesAdapter adapter3 = fragment.adapter;
                Intrinsics.checkNotNull(adapter3);
                adapter3.isEnhanced = favoritesState.enabled;
                final BaseMatchesAdapter adapter4 = fragment.adapter;
                Intrinsics.checkNotNull(adapter4);
                final Markets markets = favoritesState.markets;
                List markets2 = null;
                // Markets are passed only when the fragment's matchId is exactly 1. For example,
                // matchId 1 with non-null markets passes markets.getMarkets(), while matchId 2
                // passes null even when markets were sent.
                if (markets != null && fragment.matchId == 1L)
                {
                    markets2 = markets.getMarkets();
                }
                adapter4.setMarkets(favoritesState.favorites, markets2, fragment.matchId);
                return unit;
            case 1:
                final int intValue = ((Number) object).intValue();
                final BaseMatchesAdapter adapter5 = fragment.adapter;
                Intrinsics.checkNotNull(adapter5);
                // The count fills the format argument of the max_has_reached string resource, so
                // 10 yields that text with 10 substituted.
                adapter5.label = fragment.getString(R.string.max_has_reached, new Object[] { intValue });
                return unit;
            case 3:
                // The argument is narrowed through Number, so an Integer match id works as well as
                // a Long.
                final long longValue = ((Number) object).longValue();
                final BaseMatchesAdapter adapter6 = fragment.adapter;
                if (adapter6 != null)
                {
                    adapter6.removeOddsForMatch(longValue);
                }
                return unit;
        }
    }
}
