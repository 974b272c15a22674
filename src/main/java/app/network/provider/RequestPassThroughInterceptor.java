/*
 * An OkHttp interceptor that passes each request on as a fresh copy from its own builder, with no
 * changes, and returns the response from further down the chain.
 */
package app.network.provider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RequestPassThroughInterceptor implements Interceptor {
    public RequestPassThroughInterceptor() {
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().build());
    }
}
