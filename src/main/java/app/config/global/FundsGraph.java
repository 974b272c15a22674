/*
 * Builds the funds and transactions APIs from the graph's Retrofit builder, HTTP client and stored
 * config. It then wraps each API in the holder or repository the screens expect and publishes it
 * under one or more member names. Each member is assigned only while it is still null, so anything
 * the Application set earlier wins, and an alias assigned after it points at that earlier value.
 * The transactions API provider is never stored on the component; it lives only inside its
 * holder's provider.
 */
package app.config.global;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import javax.inject.Provider;

import app.funds.di.CashInApiProvider;
import app.funds.di.CashOutApiProvider;
import app.funds.di.FundsCasinoApiProvider;
import app.funds.di.FundsModule;
import app.funds.di.FundsUserApiProvider;
import app.funds.di.FundsUserOrPaymentProvider;
import app.funds.di.UnifiedPaymentManagerApiProvider;
import app.funds3.CasinoTransferApi;
import cashin.CashInApiHolder;
import data.cashout.CashOutRepositoryImpl;
import inject.ScopedProvider;
import transactions.TransactionsApiHolder;
import transactions.TransactionsApiModule;
import transactions.di.TransactionsUserApiProvider;

/**
 * The funds part of the graph: the casino, funds user, cash in, cash out and unified payment
 * manager APIs of app.funds.di and the transactions API, with the holders the funds and
 * transactions screens read. AppGraph.install must have run on the component first.
 */
public final class FundsGraph {

    private FundsGraph() {
    }

    public static <T extends AppComponent> T install(final T c) {
        FundsModule module = new FundsModule();
        // The builder, client and config providers are read once here, and each API provider below
        // keeps these references. Replacing those members on the component afterwards does not
        // reach the funds APIs built by this install.
        Provider builder = c.combinedProvider;
        Provider client = c.serviceProvider;
        Provider config = c.cachingBindingProvider;

        if (c.casinoApiProvider == null) c.casinoApiProvider = ScopedProvider.of(new FundsCasinoApiProvider(module, builder, client, config));
        if (c.userApiProvider == null) c.userApiProvider = ScopedProvider.of(new FundsUserApiProvider(module, builder, client, config));
        if (c.cashInApiProvider == null) c.cashInApiProvider = ScopedProvider.of(new CashInApiProvider(module, builder, client, config));
        if (c.cashOutApiProvider == null) c.cashOutApiProvider = ScopedProvider.of(new CashOutApiProvider(module, builder, client, config));
        if (c.unifiedPaymentApiProvider == null) c.unifiedPaymentApiProvider = ScopedProvider.of(new UnifiedPaymentManagerApiProvider(module, builder, client, config));

        // Captured after the null check, so the casino transfer wrapper uses whichever casino API
        // provider the component ended up with, including one the Application set.
        final Provider casinoApi = c.casinoApiProvider;
        Provider casinoTransfer = ScopedProvider.of(new Provider() {
            @Override
            public Object get() {
                return new CasinoTransferApi((FundsCasinoAPI) casinoApi.get());
            }
        });
        // The three names share one provider object. Each name is filled only while it is still
        // null, so a name the Application already set keeps its own provider while the others get
        // this wrapper.
        if (c.casinoApiHolderProvider == null) c.casinoApiHolderProvider = casinoTransfer;
        if (c.transferApiProvider == null) c.transferApiProvider = casinoTransfer;
        if (c.casinoTransferApiProvider == null) c.casinoTransferApiProvider = casinoTransfer;

        // The funds user API wrapped in the WithdrawRepository (app.funds2).
        if (c.userApiHolderProvider == null) c.userApiHolderProvider = ScopedProvider.of(new FundsUserOrPaymentProvider(module, c.userApiProvider, 0));
        // withdraw is read from the member after its null check, so the three aliases below follow
        // an Application-provided holder too.
        Provider withdraw = c.userApiHolderProvider;
        if (c.withdrawRepositoryProvider == null) c.withdrawRepositoryProvider = withdraw;
        if (c.withdrawRepository == null) c.withdrawRepository = withdraw;
        if (c.depositApiProvider == null) c.depositApiProvider = withdraw;
        // Same provider class as the user holder above, but given id 1 and the unified payment API
        // as its input.
        if (c.unifiedPaymentHolderProvider == null) c.unifiedPaymentHolderProvider = ScopedProvider.of(new FundsUserOrPaymentProvider(module, c.unifiedPaymentApiProvider, 1));

        // The cash in holder, the cash out repository and the payment manager holder under the names the screens read.
        final Provider cashInApi = c.cashInApiProvider;
        if (c.cashInHolderProvider == null) {
            c.cashInHolderProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new CashInApiHolder((CashInAPI) cashInApi.get());
                }
            });
        }
        // getCashInApi aliases whatever cashInHolderProvider holds at this point, whether it was
        // set here or by the Application.
        if (c.getCashInApi == null) c.getCashInApi = c.cashInHolderProvider;
        final Provider cashOutApi = c.cashOutApiProvider;
        if (c.cashOutHolderProvider == null) {
            c.cashOutHolderProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new CashOutRepositoryImpl((CashOutAPI) cashOutApi.get());
                }
            });
        }
        if (c.cashOutRepositoryProvider == null) c.cashOutRepositoryProvider = c.cashOutHolderProvider;
        if (c.cashOutRepository == null) c.cashOutRepository = c.cashOutHolderProvider;
        // Pending withdrawals are served by the unified payment holder, not by the cash out
        // repository.
        if (c.pendingWithdrawRepository == null) c.pendingWithdrawRepository = c.unifiedPaymentHolderProvider;

        // This API provider is created with its own TransactionsApiModule even when
        // transactionsApiProvider is already set. In that case nothing below ever asks it for a
        // value.
        final Provider transactionsApi = ScopedProvider.of(new TransactionsUserApiProvider(new TransactionsApiModule(), builder, client, config));
        if (c.transactionsApiProvider == null) {
            c.transactionsApiProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new TransactionsApiHolder((TransactionsUserAPI) transactionsApi.get());
                }
            });
        }
        if (c.transactionsBindingProvider == null) c.transactionsBindingProvider = c.transactionsApiProvider;
        return c;
    }
}
