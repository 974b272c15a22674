/*
 * Wraps one CommonGlobalConfigAPI reference in an immutable holder, fixed once at construction.
 */
package app.config;

import com.evtario.sportpesa.commonmodule.data.network.api.CommonGlobalConfigAPI;

public final class GlobalConfigHolder {
    public final CommonGlobalConfigAPI configApi;

    public GlobalConfigHolder(CommonGlobalConfigAPI configApi) {
        this.configApi = configApi;
    }
}
