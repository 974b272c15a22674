/*
 * Supplies a FundsCasinoAPI Retrofit service whose base URL comes from the user manager service
 * entry of the app config. It is built on every get() with the injected builder and OkHttp client.
 * Calling baseUrl and client changes the builder itself, so if the same builder instance reaches
 * other providers, each call replaces its base URL and client.
 */
package app.funds.di;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class FundsCasinoApiProvider implements Provider {

    public final FundsModule module;

    public final Provider builderProvider;

    public final Provider clientProvider;

    public final Provider configProvider;

    public FundsCasinoApiProvider(FundsModule fundsModule,
                                  Provider provider,
                                  Provider provider2,
                                  Provider provider3) {
        this.module = fundsModule;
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
        // A null config fails here, before getUser_manager_service is read.
        Intrinsics.checkNotNull(config);
        String user_manager_service = config.getUser_manager_service();

        // A null or empty user manager URL falls back to the web URL.
        FundsCasinoAPI api = builder
                .baseUrl(TextUtils.isEmpty(user_manager_service) ?
                        config.getWeb_url() : user_manager_service)
                .client(okHttpClient)
                .build()
                .create(FundsCasinoAPI.class);

        Intrinsics.checkNotNullExpressionValue(api,
                "builder\n            .bas…ndsCasinoAPI::class.java)");

        return api;
    }
}
