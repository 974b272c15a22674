/*
 * Creates the Retrofit implementation of CommonGlobalConfigAPI from the injected builder and
 * client, with a base URL read from the injected AppConfigResponse. The config is fetched on every
 * get() call before the URL is chosen, so it must be available whenever this API is requested.
 */
package app.network;

import android.text.TextUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.CommonGlobalConfigAPI;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Common global settings config Api provider. Uses the global config service URL, falling back
 * to the web URL when it is empty.
 */
public final class CommonGlobalConfigApiProvider implements Provider {

  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;
  public final Provider appConfigResponseProvider;

  public CommonGlobalConfigApiProvider(
      ApiModule module,
      Provider builderProvider,
      Provider clientProvider,
      Provider appConfigResponseProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.appConfigResponseProvider = appConfigResponseProvider;
  }

  @Override
  public Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    AppConfigResponse appConfigResponse = (AppConfigResponse) appConfigResponseProvider.get();
    // A null config ends the call with NullPointerException.
    Objects.requireNonNull(appConfigResponse);
    String globalConfigService = appConfigResponse.getGlobal_config_service();
    // TextUtils.isEmpty is true for both null and "", so either falls back to getWeb_url(); for
    // example, a config with an empty global_config_service builds against the web URL. Retrofit
    // needs the chosen URL's path to end in '/'.
    return builder
        .baseUrl(
            TextUtils.isEmpty(globalConfigService)
                ? appConfigResponse.getWeb_url()
                : globalConfigService)
        .client(client)
        .build()
        .create(CommonGlobalConfigAPI.class);
  }
}
