/*
 * Creates a WebAPI Retrofit client on each get(), whose base URL is the app config's web_url. The
 * Jp2020 and unified providers fall back to this same address when their own service URL is null
 * or empty. The injected OkHttp client is used unchanged.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.WebAPI;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WebApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    public WebApiProvider(NetworkModule module, Provider builderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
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
        module.getClass();
        Intrinsics.checkNotNullParameter(builder, "builder");
        // A null config throws here; web_url is passed on unchecked, so Retrofit's baseUrl rejects
        // a null, empty or malformed value.
        Intrinsics.checkNotNull(appConfigResponse);
        Object api = builder
                .baseUrl(appConfigResponse.getWeb_url())
                .client(okHttpClient)
                .build().create(WebAPI.class);
        // checkNotNullExpressionValue asserts that create() returned non-null before the cast to
        // WebAPI.
        Intrinsics.checkNotNullExpressionValue(api, "builder\n                \u2026reate(WebAPI::class.java)");
        return (WebAPI) api;
    }
}
