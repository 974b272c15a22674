/*
 * Supplies the AuthUserAPI Retrofit service each time get is called. It pulls a Retrofit builder,
 * an OkHttp client and the app config from three injected providers. It then points the builder at
 * the config's user service address, attaches the client and creates the interface from the
 * result.
 */
package app.di;

import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import auth.di.AuthModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class AuthUserApiProvider implements Provider {

    public final AuthModule module;

    public final Provider builderProvider;

    public final Provider clientProvider;

    public final Provider configProvider;

    public AuthUserApiProvider(AuthModule module, Provider builderProvider, Provider clientProvider, Provider configProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // All three dependencies are fetched from their providers on every get call, so how often
        // they are shared depends on those providers.
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        OkHttpClient client = (OkHttpClient) this.clientProvider.get();
        AppConfigResponse appConfigResponse = (AppConfigResponse) this.configProvider.get();
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The config must be non-null because its user service address becomes the base URL, so a
        // null config throws here rather than inside Retrofit.
        Intrinsics.checkNotNull(appConfigResponse);
        // A new Retrofit instance is built from the supplied builder on each call, and the
        // injected client carries every request the service makes.
        Object create = builder.baseUrl(appConfigResponse.getUser_service()).client(client).build().create(AuthUserAPI.class);
        Intrinsics.checkNotNullExpressionValue(create, "builder\n            .bas…(AuthUserAPI::class.java)");
        return (AuthUserAPI) create;
    }
}
