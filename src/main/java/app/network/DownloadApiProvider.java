/*
 * Creates the Retrofit implementation of DownloadAPI from an injected builder and HTTP client.
 */
package app.network;

import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/** Download API provider */
public final class DownloadApiProvider implements Provider {

  public final ApiModule module;
  public final Provider builderProvider;
  public final Provider clientProvider;

  public DownloadApiProvider(ApiModule module, Provider builderProvider, Provider clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    Retrofit.Builder builder = (Retrofit.Builder) builderProvider.get();
    OkHttpClient client = (OkHttpClient) clientProvider.get();
    // Unlike the other API providers here, this sets no base URL: the builder is built with
    // whatever base URL it already holds, and the client given here replaces any earlier one.
    return builder.client(client).build().create(DownloadAPI.class);
  }
}
