package app.live;

import java.util.List;

/**
 * The live markets offered for a sport, posted by the live view model when the market selector
 * should show them.
 */
public final class MarketsSelection {
    public List markets;
    public long sportId;
}
