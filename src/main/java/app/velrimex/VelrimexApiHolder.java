package app.velrimex;

import com.evtario.sportpesa.data.network.api.VelrimexAPI;

/**
 * Holds one VelrimexAPI reference fixed at construction; null is not rejected.
 */
public final class VelrimexApiHolder {

    public final VelrimexAPI api;

    public VelrimexApiHolder(VelrimexAPI api) {
        this.api = api;
    }
}
