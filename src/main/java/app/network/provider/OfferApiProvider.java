/*
 * Creates an OfferAPI Retrofit client on each get(), based at the app config's offer_service URL
 * and sending calls through the injected OkHttp client. Nothing is cached here, so each caller
 * receives a separate Retrofit instance and proxy.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.OfferAPI;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class OfferApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    public OfferApiProvider(NetworkModule module, Provider builderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
        this.module = module;
        retrofitBuilderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder)retrofitBuilderProvider.get();
        OkHttpClient okHttpClient = (OkHttpClient)okHttpClientProvider.get();
        // The config is fetched before the builder is null-checked, so an exception from the
        // config provider surfaces before any checkNotNull runs.
        AppConfigResponse appConfigResponse = (AppConfigResponse) appConfigProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNull(appConfigResponse);
        // offer_service is used as is, with no fallback; an empty value fails in baseUrl.
        Object api = builder.baseUrl(appConfigResponse.getOffer_service())
                .client(okHttpClient)
                .build()
                .create(OfferAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "builder\n                \u2026ate(OfferAPI::class.java)");
        return (OfferAPI) api;
    }
}
