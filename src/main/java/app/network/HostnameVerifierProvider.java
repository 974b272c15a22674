/*
 * The object returned depends on the id fixed at construction. For the interceptor branch, the
 * agent string is computed from two AppFlavor flags on each get() call.
 */
package app.network;

import app.config2.AppFlavor;

import javax.inject.Provider;

/**
 * Provides the host name verifier (id 0) or the user agent interceptor (any other id).
 */
public final class HostnameVerifierProvider implements Provider {

  public final int id;
  public final NetworkModule module;

  public HostnameVerifierProvider(NetworkModule module, int id) {
    this.id = id;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        {
          return new DefaultHostnameVerifier();
        }
      default:
        {
          // The casino and staging flags pick one of four strings; for example, a casino staging
          // build sends "googleplay-casino-android-app" and a non-casino, non-staging build sends
          // "android-app".
          String userAgent =
              AppFlavor.isCasino()
                  ? (AppFlavor.isStaging() ? "googleplay-casino-android-app" : "casino-android-app")
                  : (AppFlavor.isStaging() ? "googleplay-android-app" : "android-app");

          return new UserAgentInterceptor(userAgent);
        }
    }
  }
}
