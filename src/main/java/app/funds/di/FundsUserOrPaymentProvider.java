/*
 * One provider class serves two bindings: the index fixed at construction selects which withdraw
 * repository get() builds and which API type it expects apiProvider to supply.
 */
package app.funds.di;

import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.UnifiedPaymentManagerAPI;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.funds2.WithdrawRepository;

public final class FundsUserOrPaymentProvider implements Provider {
    // 0 builds a WithdrawRepository, any other value a UnifiedPaymentRepository
    public final int index;
    public final FundsModule module;
    public final Provider apiProvider;

    public FundsUserOrPaymentProvider(FundsModule fundsModule, Provider provider, int index) {
        this.index = index;
        module = fundsModule;
        apiProvider = provider;
    }

    @Override
    public Object get() {
        // With index 0, apiProvider must yield a FundsUserAPI; with any other index it must yield
        // a UnifiedPaymentManagerAPI, or the cast throws ClassCastException. For example, index 1
        // builds the app.funds4 repository.
        switch (index) {
            case 0: {
                FundsUserAPI userApi = (FundsUserAPI) apiProvider.get();
                module.getClass();
                Intrinsics.checkNotNull(userApi);
                return new WithdrawRepository(userApi);
            }
            default: {
                UnifiedPaymentManagerAPI paymentApi = (UnifiedPaymentManagerAPI) apiProvider.get();
                module.getClass();
                Intrinsics.checkNotNull(paymentApi);
                return new app.funds4.WithdrawRepository(paymentApi);
            }
        }
    }
}
