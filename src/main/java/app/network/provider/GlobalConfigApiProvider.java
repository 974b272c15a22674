/*
 * Builds the GlobalConfigAPI Retrofit client on each get() call, using providers for the Retrofit
 * builder, the OkHttp client and the app config. The base url is the config's global config
 * service url, or its web url when that one is missing.
 */
package app.network.provider;

import app.network.NetworkModule;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.GlobalConfigAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalConfigApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider configProvider;

    public GlobalConfigApiProvider(NetworkModule module, Provider retrofitBuilderProvider, Provider okHttpClientProvider, Provider configProvider) {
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
        // A null config throws NullPointerException here.
        Intrinsics.checkNotNull(config);
        String url = config.getGlobal_config_service();
        // Android's TextUtils.isEmpty treats both null and a zero-length string as empty, and
        // either case sends the client to web_url.
        Object api = builder.baseUrl(TextUtils.isEmpty(url) ? config.getWeb_url()
                : url).client(okHttpClient).build().create(GlobalConfigAPI.class);
        return (GlobalConfigAPI) api;
    }
}
