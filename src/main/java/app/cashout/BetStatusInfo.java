/*
 * Immutable holder for a bet status string and two booleans. The constructor throws on a null
 * status, while both flags accept either value.
 */
package app.cashout;

import kotlin.jvm.internal.Intrinsics;

public final class BetStatusInfo {

    public final boolean secondFlag;
    public final boolean firstFlag;
    public final String betStatus;

    /**
     * Arguments come as status, firstFlag, secondFlag, unlike the field declaration order;
     * assignment goes by name, so that order has no effect.
     */
    public BetStatusInfo(String betStatus, boolean firstFlag, boolean secondFlag) {

        Intrinsics.checkNotNullParameter(betStatus, "betStatus");
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.betStatus = betStatus;
    }
}
