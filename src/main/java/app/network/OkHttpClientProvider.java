/*
 * Finishes the HTTP client: it takes the builder from builderProvider, applies the injected
 * hostname verifier and SSL socket factory, and builds the client.
 */
package app.network;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

/**
 * Http client provider. Sets the provided hostname verifier and SSL socket factory on the client.
 */
public final class OkHttpClientProvider implements Provider {

  public final NetworkModule module;
  public final Provider builderProvider;
  public final Provider hostnameVerifierProvider;
  public final Provider sslSocketFactoryProvider;

  public OkHttpClientProvider(
      NetworkModule module,
      Provider builderProvider,
      Provider hostnameVerifierProvider,
      Provider sslSocketFactoryProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.hostnameVerifierProvider = hostnameVerifierProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public Object get() {
    OkHttpClient.Builder okHttpClientBuilder = (OkHttpClient.Builder) builderProvider.get();
    HostnameVerifier hostnameVerifier = (HostnameVerifier) hostnameVerifierProvider.get();
    SSLSocketFactory sslSocketFactory = (SSLSocketFactory) sslSocketFactoryProvider.get();
    // OkHttp's two-argument sslSocketFactory needs a trust manager to go with the factory; a new
    // DefaultTrustManager is passed, which, like DefaultSslTrustManager, defers to the platform
    // default. The casts above throw ClassCastException if the providers yield other types.
    return okHttpClientBuilder
        .hostnameVerifier(hostnameVerifier)
        .sslSocketFactory(sslSocketFactory, new DefaultTrustManager())
        .build();
  }
}
