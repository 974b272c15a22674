/*
 * Acts as a one-argument predicate that reports whether a given competitor's id equals the id of
 * one of the two competitors of a fixed match. The mode set at construction picks the slot: 0 and
 * 2 compare against the first competitor, while 1 and any other value compare against the second.
 * useLegacyId picks which id of the candidate is compared, but the match side always uses getId.
 * The result comes back from invoke as a boxed Boolean.
 */
package app.globalsearch;

import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompetitorIdMatcher extends Lambda implements Function1 {
    /**
     * This constructor always compares the candidate's legacy id; the other constructor lets the
     * caller choose.
     */
    public CompetitorIdMatcher(int i, Match m) {
        super(1);

        mode = i;
        useLegacyId = true;
        this.match = m;
    }

    public CompetitorIdMatcher(boolean z, Match m, int i) {
        super(1);

        mode = i;
        useLegacyId = z;
         this.match = m;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 3, and any value above 3 or below 0, falls to the default and checks the second
        // slot.
        switch (mode) {
            case 0:
                return matchesFirst((Competitor) obj);
            case 1:
                return matchesSecond((Competitor) obj);
            case 2:
                return matchesFirstValue((Competitor) obj);
            default:
                return matchesSecondValue((Competitor) obj);
        }
    }

    private boolean matchesFirst(Competitor c) {
        Long candidateId;
        Intrinsics.checkNotNullParameter(c, "c");
        if (useLegacyId) {
            candidateId = c.getLegacyId();
        } else {
            candidateId = c.getId();
        }
        List<Competitor> competitorList = match.getCompetitors();
        Intrinsics.checkNotNull(competitorList);
        // areEqual compares the two boxed Longs by value and is true when both are null, so a
        // candidate with no id matches a first competitor with no id. The competitor list must
        // hold at least one entry here, and two in the second-slot checks, or get throws.
        return Intrinsics.areEqual(candidateId, competitorList.get(0).getId());
    }

    private boolean matchesSecond(Competitor c) {
        Long candidateId;
        Intrinsics.checkNotNullParameter(c, "c");
        if (useLegacyId) {
            candidateId = c.getLegacyId();
        } else {
            candidateId = c.getId();
        }
        List<Competitor> competitorList = match.getCompetitors();
        Intrinsics.checkNotNull(competitorList);
        return Intrinsics.areEqual(candidateId, competitorList.get(1).getId());
    }

    private boolean matchesFirstValue(Competitor c) {
        Long candidateId;
        Intrinsics.checkNotNull(c);
        if (useLegacyId) {
            candidateId = c.getLegacyId();
        } else {
            candidateId = c.getId();
        }
        List<Competitor> list = match.getCompetitors();
        Intrinsics.checkNotNull(list);
        return Intrinsics.areEqual(candidateId, list.get(0).getId());
    }

    private boolean matchesSecondValue(Competitor c) {
        Long candidateId;
        Intrinsics.checkNotNull(c);
        if (useLegacyId) {
            candidateId = c.getLegacyId();
        } else {
            candidateId = c.getId();
        }
        List<Competitor> list = match.getCompetitors();
        Intrinsics.checkNotNull(list);
        return Intrinsics.areEqual(candidateId, list.get(1).getId());
    }

    public final int mode;
    public final Match match;
    public final boolean useLegacyId;

}
