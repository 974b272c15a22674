/*
 * Immutable snapshot that FavoritesLoadSubscriber posts and that both update handlers apply to
 * their adapter.
 */
package app.favorites;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

public final class FavoritesState
{
    public final boolean enabled;
    public final List favorites;
    public final List matches;
    public final Markets markets;

    /**
     * Parameter order differs from field order: matches comes second and favorites comes last.
     */
    public FavoritesState(final boolean enabled, final List matches, final Markets markets,
                          final List favorites)
    {
        this.enabled = enabled;
        this.matches = matches;
        this.markets = markets;
        this.favorites = favorites;
    }
}
