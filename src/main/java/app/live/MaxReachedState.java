package app.live;

/**
 * The live multi-bet limit: the most games a live slip may hold (maxCount) and whether the
 * multi-column layout is on (reached, the session's live mode).
 */
public final class MaxReachedState {
    public final int maxCount;
    public final boolean reached;

    public MaxReachedState(int maxCount, boolean reached) {
        this.maxCount = maxCount;
        this.reached = reached;
    }
}
