// Stand-in for Facebook Stetho's StethoInterceptor (com.facebook.stetho.okhttp3), a debug network inspector no registry here serves.
package stetho;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes every request through unchanged; the real one also reports each exchange to the
 * Chrome developer tools, which this build has no use for.
 */
public final class StethoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
