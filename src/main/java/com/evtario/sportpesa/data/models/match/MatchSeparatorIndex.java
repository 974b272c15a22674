/*
 * Pairs a Match with a mutable int index, and the constructor and setM reject a null Match through
 * Kotlin null checks.
 */
package com.evtario.sportpesa.data.models.match;

import kotlin.jvm.internal.Intrinsics;

public final class MatchSeparatorIndex {

    private int index;
    private Match m;

    public MatchSeparatorIndex(int index, Match m) {
        Intrinsics.checkNotNullParameter(m, "m");
        this.index = index;
        this.m = m;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Match getM() {
        return this.m;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setM(Match m) {
        Intrinsics.checkNotNullParameter(m, "<set-?>");
        this.m = m;
    }
}
