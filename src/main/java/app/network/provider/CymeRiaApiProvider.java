/*
 * Binds the CymeRiaAPI Retrofit interface to the live_offer_service address from the app config
 * and sends its requests through the injected OkHttp client. All three injected providers are
 * queried before any check runs, so a null config or builder fails only after every dependency has
 * been fetched.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.CymeRiaAPI;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies a CymeRiaAPI Retrofit client. Every get() builds a new Retrofit instance on the
 * injected builder and OkHttp client.
 */
public final class CymeRiaApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    public CymeRiaApiProvider(NetworkModule module, Provider builderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
        this.module = module;
        retrofitBuilderProvider = builderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder)retrofitBuilderProvider.get();
        OkHttpClient okHttpClient = (OkHttpClient)okHttpClientProvider.get();
        AppConfigResponse appConfigResponse = (AppConfigResponse) appConfigProvider.get();
        // Dereferences module so that a null module fails here with NullPointerException; the
        // shown code uses module nowhere else.
        module.getClass();
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNull(appConfigResponse);
        // baseUrl rejects a null or malformed live_offer_service value, and Retrofit also requires
        // the URL's path to end in "/".
        Object api = builder.baseUrl(appConfigResponse.getLive_offer_service())
                .client(okHttpClient)
                .build()
                .create(CymeRiaAPI.class);
        Intrinsics.checkNotNullExpressionValue(api
                , "builder\n                \u2026CymeRiaAPI::class.java)");
        return (CymeRiaAPI) api;
    }
}
