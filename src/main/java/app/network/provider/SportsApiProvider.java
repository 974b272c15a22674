/*
 * A single javax.inject provider class that serves four bindings, chosen by mode. On each get()
 * call it takes the API client from apiProvider and returns a new wrapper. Mode 0 gives
 * BetSpinnerShareDataSource over BetSpinnerShareAPI, mode 1 gives GlobalConfigApiHolder over
 * GlobalConfigAPI, mode 2 gives CymeRiaHolder over CymeRiaAPI, and any other value gives the
 * app.api3 ApiHolder over WebAPI.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.data.network.api.BetSpinnerShareAPI;
import com.evtario.sportpesa.data.network.api.GlobalConfigAPI;
import com.evtario.sportpesa.data.network.api.CymeRiaAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;

import app.api3.ApiHolder;
import app.melvotec.BetSpinnerShareDataSource;
import app.config.global.GlobalConfigApiHolder;
import app.cymeria.CymeRiaHolder;

import javax.inject.Provider;

public final class SportsApiProvider implements Provider {
    /**
     * The mode is chosen at construction and never changed. apiProvider must yield the type that
     * the selected branch casts to, or get() throws ClassCastException.
     */
    public final int mode;
    public final NetworkModule module;
    public final Provider apiProvider;

    public SportsApiProvider(NetworkModule module, Provider apiProvider, int mode) {
        this.mode = mode;
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                {
                    BetSpinnerShareAPI api = (BetSpinnerShareAPI) this.apiProvider.get();
                    return new BetSpinnerShareDataSource(api);
                }
            case 1:
                {
                    GlobalConfigAPI api = (GlobalConfigAPI) this.apiProvider.get();
                    return new GlobalConfigApiHolder(api);
                }
            case 2:
                {
                    CymeRiaAPI api = (CymeRiaAPI) this.apiProvider.get();
                    return new CymeRiaHolder(api);
                }
            default:
                {
                    WebAPI api = (WebAPI) this.apiProvider.get();
                    return new ApiHolder(api);
                }
        }
    }
}
