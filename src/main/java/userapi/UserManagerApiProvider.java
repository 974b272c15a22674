/*
 * Builds a Retrofit UserManagerAPI client on each get() call from three injected providers: a
 * Retrofit builder, an OkHttp client and the app config.
 */
package userapi;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.gamesmodule.data.network.UserManagerAPI;

import java.math.BigDecimal;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.common.format.Decimals;
import app.preferences.JalveDorDialogRef;

import app.util.StringUtils;

public final class UserManagerApiProvider implements Provider {

    public final JalveDorDialogRef owner;

    public final Provider retrofitBuilderProvider;

    public final Provider clientProvider;

    public final Provider configProvider;

    public UserManagerApiProvider(
        JalveDorDialogRef owner,
        Provider retrofitBuilderProvider,
        Provider clientProvider,
        Provider configProvider
    ) {
        this.owner = owner;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) retrofitBuilderProvider.get();
        OkHttpClient client = (OkHttpClient) clientProvider.get();
        AppConfigResponse config = (AppConfigResponse) configProvider.get();
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNull(config);
        String userManagerService = config.getUser_manager_service();
        BigDecimal zero = Decimals.ZERO;
        // Falls back to the config's web URL when the user manager service URL fails the
        // isNotEmpty check, and the chosen URL must be non-null.
        if (!StringUtils.isNotEmpty(userManagerService)) {
            userManagerService = config.getWeb_url();
        }
        Intrinsics.checkNotNull(userManagerService);
        // Retrofit's baseUrl rejects a URL whose path does not end in "/", so whichever config
        // value is used must end that way.
        builder.baseUrl(userManagerService);
        Intrinsics.checkNotNull(client);
        // The injected client replaces any client the builder held, so its interceptors and
        // timeouts apply to every call.
        builder.client(client);
        Object build = builder.build()
            .create(UserManagerAPI.class);
        Intrinsics.checkNotNullExpressionValue(build, "builder\n            .bas…erManagerAPI::class.java)");
        return (UserManagerAPI) build;
    }
}
