package app.common.interfaces;

/**
 * The bet-slip limit the matches screens show: the most selections a slip may hold (tabIndex, from
 * the bet restrictions) and whether the user is logged in (enabled).
 */
public final class FetchParams {
    public final int tabIndex;
    public final boolean enabled;
    /** The same two values under the names the max-selection message reads them by. */
    public final int maxSelectedOdd;
    public final boolean maxReached;

    public FetchParams(int maxBetNum, boolean hasToken) {
        this.tabIndex = maxBetNum;
        this.enabled = hasToken;
        this.maxSelectedOdd = maxBetNum;
        this.maxReached = hasToken;
    }
}
