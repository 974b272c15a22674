package app.common.interfaces;

/**
 * The bet-slip limit the matches screens show: the most selections a slip may hold (tabIndex, from
 * the bet restrictions) and whether the user is logged in (enabled).
 */
public final class FetchParams {
    public final int tabIndex;
    public final boolean enabled;

    public FetchParams(int maxBetNum, boolean hasToken) {
        this.tabIndex = maxBetNum;
        this.enabled = hasToken;
    }
}
