/*
 * Assembles a partly configured OkHttpClient.Builder from injected interceptors and returns it
 * unbuilt, so a later step can add TLS settings before build(). Each get() call fetches every
 * dependency from its provider and starts a fresh builder.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** Http client builder provider */
public final class OkHttpClientBuilderProvider implements Provider {

  public final NetworkModule module;
  public final Provider loggingInterceptorProvider;
  public final Provider stethoInterceptorProvider;
  public final Provider downloadInterceptorProvider;
  public final Provider userAgentInterceptorProvider;
  public final Provider userBalanceInterceptorProvider;
  public final Provider contextProvider;

  public OkHttpClientBuilderProvider(
      NetworkModule module,
      Provider loggingInterceptorProvider,
      Provider stethoInterceptorProvider,
      Provider downloadInterceptorProvider,
      Provider userAgentInterceptorProvider,
      Provider userBalanceInterceptorProvider,
      Provider contextProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.downloadInterceptorProvider = downloadInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.userBalanceInterceptorProvider = userBalanceInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // These casts fix what each provider must yield: an HttpLoggingInterceptor, an Interceptor, a
    // UserAgentInterceptor and a UserBalanceInterceptor respectively, or get() throws
    // ClassCastException.
    HttpLoggingInterceptor loggingInterceptor =
        (HttpLoggingInterceptor) loggingInterceptorProvider.get();
    // The Stetho interceptor and the context are requested but not added to the client.
    stethoInterceptorProvider.get();
    Interceptor downloadInterceptor = (Interceptor) downloadInterceptorProvider.get();
    UserAgentInterceptor userAgentInterceptor =
        (UserAgentInterceptor) userAgentInterceptorProvider.get();
    UserBalanceInterceptor userBalanceInterceptor =
        (UserBalanceInterceptor) userBalanceInterceptorProvider.get();
    contextProvider.get();
    // A write timeout of 0 means no write timeout, while connecting and reading fail after 60
    // seconds. Application interceptors run in the order added, so the logging interceptor sees
    // the request before the user agent and trace headers are set, and sees the response only
    // after the balance interceptor has read it.
    return new OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(0, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(downloadInterceptor)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(userBalanceInterceptor);
  }
}
