/*
 * Wraps the Gson instance from gsonProvider in a Retrofit GsonConverterFactory, so bodies are
 * converted with that Gson's settings and registered type adapters.
 */
package app.network;

import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/** Gson Converter factory provider */
public final class GsonConverterFactoryProvider implements Provider {

  public final NetworkModule module;
  public final Provider gsonProvider;

  public GsonConverterFactoryProvider(NetworkModule module, Provider gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    Gson gson = (Gson) gsonProvider.get();
    return GsonConverterFactory.create(gson);
  }
}
