/*
 * A single javax.inject provider class that serves three bindings, chosen by mode. On each get()
 * call it wraps the API client from apiProvider in a new holder. Mode 0 gives VelrimexApiHolder
 * over VelrimexAPI, mode 1 gives GlobalSearchHolder over GlobalSearchAPI, and any other value
 * gives the app.api2 ApiHolder over LNAPI.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.data.network.api.VelrimexAPI;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.LNAPI;

import app.api2.ApiHolder;
import app.velrimex.VelrimexApiHolder;
import app.search.GlobalSearchHolder;

import javax.inject.Provider;

public final class SearchApiProvider implements Provider {
    /**
     * The mode must match the API type that apiProvider supplies, or get() throws
     * ClassCastException.
     */
    public final int mode;
    public final NetworkModule module;
    public final Provider apiProvider;

    public SearchApiProvider(NetworkModule module, Provider apiProvider, int mode) {
        this.mode = mode;
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                {
                    VelrimexAPI api = (VelrimexAPI) this.apiProvider.get();
                    return new VelrimexApiHolder(api);
                }
            case 1:
                {
                    GlobalSearchAPI api = (GlobalSearchAPI) this.apiProvider.get();
                    return new GlobalSearchHolder(api);
                }
            default:
                {
                    LNAPI lnapi = (LNAPI) this.apiProvider.get();
                    return new ApiHolder(lnapi);
                }
        }
    }
}
