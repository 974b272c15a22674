package presenters;

import app.funds.di.FundsModule;
import cashin.CashInApiHolder;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider of the funds graph: wraps the CashInAPI its provider hands out in a new CashInApiHolder
 * on each get().
 */
public final class PresenterHolder implements Provider {

    public final FundsModule module;
    public final Provider apiProvider;

    public PresenterHolder(FundsModule module, Provider apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        CashInAPI api = (CashInAPI) this.apiProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNull(api);
        return new CashInApiHolder(api);
    }
}
