/*
 * Builds the cash-in Retrofit API on each get(). It takes a Retrofit builder, an OkHttp client and
 * the app config from three injected providers, picks the base URL from the config and creates the
 * CashInAPI proxy. No instance is kept between calls, so every call builds a new Retrofit.
 */
package app.funds.di;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CashInApiProvider implements Provider {

    public final FundsModule module;
    public final Provider builderProvider;
    public final Provider clientProvider;
    public final Provider configProvider;

    public CashInApiProvider(FundsModule fundsModule,
                             Provider provider,
                             Provider provider2,
                             Provider provider3) {
        this.module = fundsModule;
        this.builderProvider = provider;
        this.clientProvider = provider2;
        this.configProvider = provider3;
    }

    @Override
    public Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        OkHttpClient okHttpClient = (OkHttpClient) this.clientProvider.get();
        AppConfigResponse config = (AppConfigResponse) this.configProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The config must be non-null; a null config throws here, before any service URL is read.
        Intrinsics.checkNotNull(config);
        String deposit_cash_in_service = config.getDeposit_cash_in_service();
        // The deposit cash-in service URL is used when it is set; TextUtils.isEmpty sends a null
        // or empty entry to the web URL instead, so a config whose entry is "" gets getWeb_url()
        // as its base.
        CashInAPI api = builder.baseUrl(TextUtils.isEmpty(deposit_cash_in_service) ? config.getWeb_url() : deposit_cash_in_service).client(okHttpClient).build().create(CashInAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "builder\n            .bas…te(CashInAPI::class.java)");
        return api;
    }
}
