/*
 * Creates the CashOutAPI Retrofit service each time get() is called, from a builder, an OkHttp
 * client and the app config pulled from the three providers in that order. Nothing is cached, so
 * each call yields a new Retrofit instance bound to the same client.
 */
package app.funds.di;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CashOutApiProvider implements Provider {

    public final FundsModule module;

    public final Provider builderProvider;

    public final Provider clientProvider;

    public final Provider configProvider;

    public CashOutApiProvider(FundsModule fundsModule,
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
        // This call's only effect is a NullPointerException when module is null; the returned
        // class is discarded.
        module.getClass();
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNull(config);
        String deposit_cash_out_service = config.getDeposit_cash_out_service();
        // Uses the deposit cash-out service URL, falling back to the web URL when that entry is
        // null or empty.
        CashOutAPI api = builder
                .baseUrl(TextUtils.isEmpty(deposit_cash_out_service) ?
                        config.getWeb_url() : deposit_cash_out_service)
                .client(okHttpClient)
                .build()
                .create(CashOutAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "builder\n            .bas…e(CashOutAPI::class.java)");
        return api;
    }
}
