/*
 * Builds the FundsUserAPI Retrofit service on each get() from the injected builder, OkHttp client
 * and app config. Unlike the other funds API providers here, it has no fallback URL: the base URL
 * is the user service entry as given.
 */
package app.funds.di;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FundsUserApiProvider implements Provider {

    public final FundsModule module;
    public final Provider builderProvider;
    public final Provider clientProvider;
    public final Provider configProvider;

    public FundsUserApiProvider(FundsModule module,
                                Provider builderProvider,
                                Provider clientProvider,
                                Provider configProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        OkHttpClient okHttpClient = (OkHttpClient) this.clientProvider.get();
        AppConfigResponse config = (AppConfigResponse) this.configProvider.get();
        // This call throws only when module is null; the class it returns is not used.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNull(config);
        // The user service value is passed on unchanged; a null or empty value is not replaced by
        // the web URL, and it reaches baseUrl as it is.
        FundsUserAPI api = builder.baseUrl(config.getUser_service())
                .client(okHttpClient)
                .build()
                .create(FundsUserAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "builder\n            .bas…FundsUserAPI::class.java)");
        return api;
    }
}
