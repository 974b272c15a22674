/*
 * Each outgoing request is rebuilt with the User-Agent string given at construction and an
 * X-TRACE-ID header before being passed on.
 */
package app.network;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sets the user agent and a random trace id on every request. */
public final class UserAgentInterceptor implements Interceptor {
  public final String userAgent;

  public UserAgentInterceptor(String userAgent) {
    this.userAgent = userAgent;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // header() replaces any existing value, and a new random UUID is drawn on each intercept call.
    Request request =
        chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .header("X-TRACE-ID", UUID.randomUUID().toString())
            .build();

    return chain.proceed(request);
  }
}
