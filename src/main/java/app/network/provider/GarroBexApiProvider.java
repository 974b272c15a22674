/*
 * Each get() call pulls a Retrofit builder, an OkHttp client and the app config from its providers
 * and returns a newly created GarroBexAPI proxy. The url comes from the config's goal rush service
 * entry. The config's web url is used instead when StringUtils.isNotEmpty returns false for that
 * entry.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.GarroBexAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the GarroBexAPI client, with its base url taken from config supplied by configProvider.
 */
public final class GarroBexApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider configProvider;

    public GarroBexApiProvider(NetworkModule module, Provider retrofitBuilderProvider, Provider okHttpClientProvider, Provider configProvider) {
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
        // This throws NullPointerException when configProvider yields null.
        Intrinsics.checkNotNull(config);
        String url = config.getGoal_rush_service();
        // For example, an unset goal_rush_service gives a client on web_url. Either url must be
        // one that Retrofit can parse as a base url.
        Object api = builder.baseUrl(!StringUtils.isNotEmpty(url) ? config.getWeb_url() : url)
                .client(okHttpClient).build().create(GarroBexAPI.class);
        return (GarroBexAPI) api;
    }
}
