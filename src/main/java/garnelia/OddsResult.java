/*
 * Immutable pair of a market id and its odds map, which may be null.
 */
package garnelia;

import java.util.Map;

public final class OddsResult {
    public final Map odds;
    public final int marketId;

    public OddsResult(int marketId, Map map) {
        this.odds = map;
        this.marketId = marketId;
    }
}
