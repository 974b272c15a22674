/*
 * Produces the UnifiedPaymentManagerAPI Retrofit service. On every get() it reads a builder, an
 * OkHttp client and the app config from its providers, checks that the builder and config are
 * non-null, picks a base URL and creates the proxy. No instance is kept between calls.
 */
package app.funds.di;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.UnifiedPaymentManagerAPI;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UnifiedPaymentManagerApiProvider implements Provider {

    public final FundsModule module;

    public final Provider builderProvider;

    public final Provider clientProvider;

    public final Provider configProvider;

    public UnifiedPaymentManagerApiProvider(FundsModule fundsModule,
                                            Provider provider,
                                            Provider provider2,
                                            Provider provider3) {
        module = fundsModule;
        builderProvider = provider;
        clientProvider = provider2;
        configProvider = provider3;
    }

    @Override
    public Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
        OkHttpClient okHttpClient = (OkHttpClient) clientProvider.get();
        AppConfigResponse config = (AppConfigResponse) configProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNull(config);
        // The entry is read once into a local, so the emptiness test and the base URL use the same
        // value.
        String unified_payment_manager_service = config
                .getUnified_payment_manager_service();

        // When the unified payment manager entry is null or empty the web URL is used, so a config
        // with an empty entry and a web URL set sends these calls to the web URL.
        UnifiedPaymentManagerAPI api = builder
                .baseUrl(TextUtils.isEmpty(unified_payment_manager_service) ?
                        config.getWeb_url() : unified_payment_manager_service)
                .client(okHttpClient)
                .build()
                .create(UnifiedPaymentManagerAPI.class);

        Intrinsics.checkNotNullExpressionValue(api,
                "builder\n            .bas…ntManagerAPI::class.java)");

        return api;
    }
}
