/*
 * Holds a single GlobalConfigAPI instance in a final field that is fixed when the holder is
 * constructed.
 */
package app.config.global;

import com.evtario.sportpesa.data.network.api.GlobalConfigAPI;

public final class GlobalConfigApiHolder {

    public final GlobalConfigAPI globalConfigApi;

    public GlobalConfigApiHolder(GlobalConfigAPI globalConfigApi) {
        this.globalConfigApi = globalConfigApi;
    }
}
