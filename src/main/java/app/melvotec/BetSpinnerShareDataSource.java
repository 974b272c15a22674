/*
 * Wraps the BetSpinnerShareAPI given at construction in a public final field and does nothing
 * else.
 */
package app.melvotec;

import com.evtario.sportpesa.data.network.api.BetSpinnerShareAPI;

public final class BetSpinnerShareDataSource {

    public final BetSpinnerShareAPI api;

    public BetSpinnerShareDataSource(BetSpinnerShareAPI api) {
        this.api = api;
    }
}
