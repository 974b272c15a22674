/*
 * Kotlin predicate over competitors that tests whether a competitor's legacy id matches the id of
 * one competitor of the first match in the given list. Type 0 compares against that match's first
 * competitor and any other type against its second, so two instances can single out the two sides
 * of that match.
 */
package app.markets.more;

import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompetitorMatchFilter extends Lambda implements Function1 {
    public final int type;
    public final List matches;

    public CompetitorMatchFilter(final int index, final List list) {
        super(1);
        this.type = index;
        this.matches = list;
    }

    @Override
    public final Object invoke(final Object p) {

        switch (this.type) {
            case 0: {
                final Competitor competitor = (Competitor) p;
                Intrinsics.checkNotNull(competitor);
                final Long legacyId = competitor.getLegacyId();
                // Only the first match is used; an empty list, or a match with fewer competitors
                // than the index needed, makes the lookup throw.
                final Object match = this.matches.get(0);
                Intrinsics.checkNotNull(match);
                final List<Competitor> competitors = ((Match) match).getCompetitors();
                Intrinsics.checkNotNull(competitors);
                // The comparison is returned boxed, since Function1's invoke returns Object.
                return legacyId == competitors.get(0).getId();
            }
            default: {
                final Competitor competitor = (Competitor) p;
                Intrinsics.checkNotNull(competitor);
                final Long legacyId = competitor.getLegacyId();
                final Object match = this.matches.get(0);
                Intrinsics.checkNotNull(match);
                final List<Competitor> competitors = ((Match) match).getCompetitors();
                Intrinsics.checkNotNull(competitors);
                return legacyId == competitors.get(1).getId();
            }
        }

    }
}
