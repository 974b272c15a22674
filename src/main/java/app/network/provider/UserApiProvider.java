/*
 * Creates a UserAPI Retrofit client on each get(), based at the app config's user_service URL. It
 * is the only provider here that alters the injected OkHttp client. It derives a new client with a
 * RequestPassThroughInterceptor added and gives that client to Retrofit.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.UserAPI;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UserApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider retrofitBuilderProvider;
    public final Provider okHttpClientProvider;
    public final Provider appConfigProvider;

    public UserApiProvider(NetworkModule module, Provider builderProvider, Provider okHttpClientProvider, Provider appConfigProvider) {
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
        // Unlike the other providers, this one null-checks the OkHttp client, because newBuilder()
        // is called on it directly.
        Intrinsics.checkNotNull(okHttpClient);
        // newBuilder() starts from the injected client's settings and shares its connection pool
        // and dispatcher. addInterceptor appends after the existing application interceptors, and
        // the injected client itself is left unchanged.
        OkHttpClient modifiedOkHttpClient = okHttpClient
                .newBuilder()
                .addInterceptor(new RequestPassThroughInterceptor())
                .build();
        Intrinsics.checkNotNull(appConfigResponse);
        Object api = builder.baseUrl(appConfigResponse.getUser_service())
                .client(modifiedOkHttpClient)
                .build().create(UserAPI.class);
        Intrinsics.checkNotNullExpressionValue(api, "builder\n                \u2026eate(UserAPI::class.java)");
        return (UserAPI) api;
    }
}
