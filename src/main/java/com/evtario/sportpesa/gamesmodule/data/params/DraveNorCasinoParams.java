/*
 * Holds the time window and page size for a history request; both bounds must be non-null strings,
 * and limit is stored as given with no range check.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

import kotlin.jvm.internal.Intrinsics;

public final class DraveNorCasinoParams {
    private final String fromTime;
    private final String toTime;
    private final int limit;

    public DraveNorCasinoParams(String fromTime, String toTime, int limit) {
        Intrinsics.checkNotNullParameter(fromTime, "fromTime");
        Intrinsics.checkNotNullParameter(toTime, "toTime");
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.limit = limit;
    }
}
