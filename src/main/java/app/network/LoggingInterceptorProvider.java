package app.network;

import app.config2.AppFlavor;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadProvider;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provides the logging interceptor (id 0) or the attachment download provider (any other id).
 */
public final class LoggingInterceptorProvider implements Provider {

  public final int id;
  public final NetworkModule module;

  public LoggingInterceptorProvider(NetworkModule module, int id) {
    this.id = id;
    this.module = module;
  }

  @Override
  public Object get() {
    // Only id 0 returns the logging interceptor; every other id, not only 1, returns a new
    // AttachmentDownloadProvider. At NONE the interceptor stays in the chain but writes nothing.
    switch (id) {
      case 0:
        {
          // Bodies may carry credentials, so they are only logged in development.
          return new HttpLoggingInterceptor()
              .setLevel(
                  AppFlavor.isDevelopment()
                      ? HttpLoggingInterceptor.Level.BODY
                      : HttpLoggingInterceptor.Level.NONE);
        }
      default:
        {
          return new AttachmentDownloadProvider();
        }
    }
  }
}
