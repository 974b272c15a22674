/*
 * Creates the Retrofit implementation of AppConfigAPI from an injected builder and HTTP client,
 * with the base URL taken from AppFlavor.brand.
 */
package app.network;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.config2.AppFlavor;

/** App config API provider */
public final class AppConfigApiProvider implements Provider {

  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;

  public AppConfigApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    // Retrofit rejects a base URL whose path does not end in '/', so AppFlavor.brand must keep
    // that form. The client given here replaces any client already on the builder.
    return builder
        .baseUrl(AppFlavor.brand)
        .client(client)
        .build()
        .create(AppConfigAPI.class);
  }
}
