/*
 * A single javax.inject provider class that serves four bindings, chosen by mode. On each get()
 * call it takes an API client from apiProvider and wraps it in a new holder. Mode 0 wraps
 * JalveDorShareAPI in JalveDorShareHolder, mode 1 wraps ESportsAPI in ESportsApiHolder, mode 2
 * wraps Jp2020API in ApiHolder, and any other value wraps UnifiedBettingAPI in BettingApiHolder.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.data.network.api.JalveDorShareAPI;
import com.evtario.sportpesa.data.network.api.ESportsAPI;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.network.api.UnifiedBettingAPI;

import app.api.ApiHolder;
import app.quatalio.JalveDorShareHolder;
import app.data.betting.BettingApiHolder;
import esports.api.ESportsApiHolder;

import javax.inject.Provider;

public final class BettingApiProvider implements Provider {
    /**
     * Fixed at construction, the mode must agree with the API type that apiProvider supplies.
     */
    public final int mode;
    public final NetworkModule module;
    public final Provider apiProvider;

    public BettingApiProvider(NetworkModule module, Provider apiProvider, int mode) {
        this.mode = mode;
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                {
                    // If apiProvider supplies a different type, get() fails with
                    // ClassCastException at this cast, and the same holds in every branch.
                    JalveDorShareAPI api = (JalveDorShareAPI) this.apiProvider.get();
                    return new JalveDorShareHolder(api);
                }
            case 1:
                {
                    ESportsAPI api = (ESportsAPI) this.apiProvider.get();
                    return new ESportsApiHolder(api);
                }
            case 2:
                {
                    Jp2020API api = (Jp2020API) this.apiProvider.get();
                    return new ApiHolder(api);
                }
            default:
                {
                    UnifiedBettingAPI api = (UnifiedBettingAPI) this.apiProvider.get();
                    return new BettingApiHolder(api);
                }
        }
    }
}
