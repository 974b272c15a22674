/*
 * A single javax.inject provider class that serves four bindings, chosen by mode. On each get()
 * call it takes an API client from apiProvider and returns a new wrapper around it. Mode 0 gives
 * FavoritesRepository over UserAPI, mode 1 gives CashOutApiHolder over CashOutAPI, mode 2 gives
 * GarroBexRepository over GarroBexAPI, and any other value gives OfferRepository over OfferAPI.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.data.network.api.CashOutAPI;
import com.evtario.sportpesa.data.network.api.GarroBexAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;

import api.offers.OfferRepository;
import cashout.CashOutApiHolder;
import favorites.FavoritesRepository;
import garrobex.GarroBexRepository;

import javax.inject.Provider;

public final class CoreApiProvider implements Provider {
    /**
     * The mode is set once in the constructor. apiProvider must yield the API type that this mode
     * casts to, or get() throws ClassCastException.
     */
    public final int mode;
    public final NetworkModule module;
    public final Provider apiProvider;

    public CoreApiProvider(NetworkModule module, Provider apiProvider, int mode) {
        this.mode = mode;
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                {
                    UserAPI api = (UserAPI) apiProvider.get();
                    return new FavoritesRepository(api);
                }
            case 1:
                {
                    CashOutAPI api = (CashOutAPI) apiProvider.get();
                    return new CashOutApiHolder(api);
                }
            case 2:
                {
                    GarroBexAPI api = (GarroBexAPI) apiProvider.get();
                    return new GarroBexRepository(api);
                }
            default:
                {
                    OfferAPI api = (OfferAPI) apiProvider.get();
                    return new OfferRepository(api);
                }
        }
    }
}
