/*
 * Dependency provider that builds a Retrofit implementation of TransactionsUserAPI on every get
 * call. It pulls a Retrofit.Builder, an OkHttpClient and the app config from the injected
 * providers, and uses the config's user service address as the base URL. Each call builds a new
 * Retrofit instance.
 */
package transactions.di;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import transactions.TransactionsApiModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionsUserApiProvider implements Provider {
    public final TransactionsApiModule module;
    public final Provider builderProvider;
    public final Provider clientProvider;
    public final Provider configProvider;

    public TransactionsUserApiProvider(TransactionsApiModule module, Provider builderProvider, Provider clientProvider, Provider configProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        OkHttpClient client = (OkHttpClient) this.clientProvider.get();
        AppConfigResponse appConfig = (AppConfigResponse) this.configProvider.get();
        // getClass only forces a null check on the module; none of its state is used.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The app config must be present, because a null config throws before the base URL is
        // read.
        Intrinsics.checkNotNull(appConfig);
        // Retrofit requires a valid base URL ending in a slash; otherwise baseUrl throws
        // IllegalArgumentException.
        Object create = builder.baseUrl(appConfig.getUser_service()).client(client).build().create(TransactionsUserAPI.class);
        Intrinsics.checkNotNullExpressionValue(create, "builder\n            .bas…tionsUserAPI::class.java)");
        return (TransactionsUserAPI) create;
    }
}
