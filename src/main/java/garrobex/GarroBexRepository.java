package garrobex;

import com.evtario.sportpesa.data.network.api.GarroBexAPI;

/**
 * Only holds the GarroBexAPI passed in at construction.
 */
public final class GarroBexRepository {
    public final GarroBexAPI api;

    public GarroBexRepository(GarroBexAPI garroBexAPI) {
        this.api = garroBexAPI;
    }
}
