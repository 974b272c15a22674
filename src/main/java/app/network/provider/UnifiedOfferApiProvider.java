/*
 * Builds a UnifiedOfferAPI Retrofit client from the injected builder, OkHttp client and app config
 * each time get() is called. The base URL comes from unified_offer_service, replaced by the
 * config's web_url when isNullOrEmpty reports it null or empty, so in that case this client and
 * the web client share one host.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.UnifiedOfferAPI;

import app.common.format.Decimals;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UnifiedOfferApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    public UnifiedOfferApiProvider(NetworkModule module, Provider builderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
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
        String base_url = appConfigResponse.getUnified_offer_service();
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        // Only the primary URL is tested; if web_url is also null, baseUrl receives null and
        // throws.
        if (StringUtils.isNullOrEmpty(base_url)) {
            base_url = appConfigResponse.getWeb_url();
        }
        // The builder calls set state on the instance the provider returned, and build() then
        // creates the Retrofit object from that state.
        Object api = builder
                .baseUrl(base_url)
                .client(okHttpClient)
                .build()
                .create(UnifiedOfferAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "builder\n                \u2026fiedOfferAPI::class.java)");
        return (UnifiedOfferAPI) api;
    }
}
