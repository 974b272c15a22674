/*
 * Creates the Retrofit implementation of UserManagerAPI from the injected builder and client, with
 * a base URL read from the injected AppConfigResponse. All providers are queried on every get()
 * call, and the config is read last, just before the URL is chosen.
 */
package app.network;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserManagerAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * User manager API provider. Uses the user manager service URL, falling back to the web URL when
 * it is empty.
 */
public final class UserManagerApiProvider implements Provider {

  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider sessionProvider;
  public final Provider appConfigResponseProvider;

  public UserManagerApiProvider(
      ApiModule module,
      Provider builderProvider,
      Provider clientProvider,
      Provider sessionProvider,
      Provider appConfigResponseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.sessionProvider = sessionProvider;
    this.appConfigResponseProvider = appConfigResponseProvider;
  }

  @Override
  public Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    // The session is requested but not used for building the API.
    sessionProvider.get();
    AppConfigResponse appConfigResponse = (AppConfigResponse) appConfigResponseProvider.get();
    // A null config ends the call with NullPointerException.
    Objects.requireNonNull(appConfigResponse);
    String userManagerService = appConfigResponse.getUser_manager_service();
    // TextUtils.isEmpty treats null and "" alike, so a config whose user_manager_service is
    // missing or empty builds against getWeb_url(); otherwise the service URL is used. Retrofit
    // requires the chosen URL's path to end in '/'.
    return builder
        .baseUrl(
            TextUtils.isEmpty(userManagerService)
                ? appConfigResponse.getWeb_url()
                : userManagerService)
        .client(client)
        .build()
        .create(UserManagerAPI.class);
  }
}
