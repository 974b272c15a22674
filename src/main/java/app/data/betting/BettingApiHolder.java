/*
 * Holds one UnifiedBettingAPI instance in a final public field.
 */
package app.data.betting;

import com.evtario.sportpesa.data.network.api.UnifiedBettingAPI;

public final class BettingApiHolder {

    public final UnifiedBettingAPI api;

    public BettingApiHolder(UnifiedBettingAPI api) {
        this.api = api;
    }
}
