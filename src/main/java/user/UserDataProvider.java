/*
 * Each get() takes a Retrofit.Builder, an OkHttpClient and the AppConfigResponse from its three
 * providers. It then builds Retrofit on the config's user-service URL with that client and creates
 * a UserAPI from it. Nothing is cached, so every call returns a new API object built from the
 * providers' current values.
 */
package user;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.UserAPI;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds a new UserAPI on each get(), pointed at the user service URL of the app config.
 */
public final class UserDataProvider implements Provider {

    public final UserDataModule module;
    public final Provider builderProvider;
    public final Provider clientProvider;
    public final Provider configProvider;

    public UserDataProvider(UserDataModule module, Provider builderProvider, Provider clientProvider, Provider configProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) this.builderProvider.get();
        OkHttpClient client = (OkHttpClient) this.clientProvider.get();
        AppConfigResponse appConfigResponse = (AppConfigResponse) this.configProvider.get();
        // getClass throws NullPointerException when module is null, so a missing module fails here
        // before anything is built.
        this.module.getClass();
        // A null builder or config throws here before baseUrl is reached; client is not checked.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNull(appConfigResponse);
        return builder.baseUrl(appConfigResponse.getUser_service()).client(client).build().create(UserAPI.class);
    }
}
