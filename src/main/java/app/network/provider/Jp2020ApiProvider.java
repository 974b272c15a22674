/*
 * Builds a Jp2020API Retrofit client from the injected builder, OkHttp client and app config on
 * each get(). The base URL is the config's jp_2020_service address, with the config's web_url as
 * fallback.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.Jp2020API;

import app.common.format.Decimals;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class Jp2020ApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    public Jp2020ApiProvider(NetworkModule module, Provider builderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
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
        Intrinsics.checkNotNull(appConfigResponse);
        // Fallback example: a config whose jp_2020_service is "" or null makes the client use
        // web_url instead. web_url itself is not checked, so a null web_url still reaches baseUrl.
        String base_url = appConfigResponse.getJp_2020_service();
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        if (StringUtils.isNullOrEmpty(base_url)) {
            base_url = appConfigResponse.getWeb_url();
        }
        // baseUrl and client set state on the builder the provider returned; build() and create()
        // then produce a proxy implementing Jp2020API.
        Object api = builder
                .baseUrl(base_url)
                .client(okHttpClient)
                .build()
                .create(Jp2020API.class);
        Intrinsics.checkNotNullExpressionValue(api, "builder\n                \u2026te(Jp2020API::class.java)");
        return (Jp2020API) api;
    }
}
