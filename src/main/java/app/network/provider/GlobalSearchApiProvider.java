/*
 * Builds the GlobalSearchAPI Retrofit client on each get() call, using providers for the Retrofit
 * builder, the OkHttp client and the app config. The base url is the config's search service url,
 * taken as it is with no fallback to the web url.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider configProvider;

    public GlobalSearchApiProvider(NetworkModule module, Provider retrofitBuilderProvider, Provider okHttpClientProvider, Provider configProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) this.retrofitBuilderProvider.get();
        OkHttpClient okHttpClient = (OkHttpClient) this.okHttpClientProvider.get();
        AppConfigResponse config = (AppConfigResponse) this.configProvider.get();
        // A null config throws NullPointerException.
        Intrinsics.checkNotNull(config);
        // Nothing replaces an empty search_service here. The config must therefore hold a url that
        // Retrofit can parse as a base url, or baseUrl throws.
        Object api = builder.baseUrl(config.getSearch_service()).client(okHttpClient).build().create(GlobalSearchAPI.class);
        return (GlobalSearchAPI) api;
    }
}
