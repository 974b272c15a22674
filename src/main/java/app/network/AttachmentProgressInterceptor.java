/*
 * For URLs containing ".apk", the response body is wrapped in a ProgressResponseBody that is fed
 * the listener given at construction. All other calls pass through unchanged.
 */
package app.network;

import com.evtario.sportpesa.commonmodule.data.models.ProgressResponseBody;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util.StringUtils;

/** Interceptor reporting the download progress of ".apk" files */
public final class AttachmentProgressInterceptor implements Interceptor {

  public final AttachmentDownloadListener downloadListener;

  public AttachmentProgressInterceptor(AttachmentDownloadListener downloadListener) {
    this.downloadListener = downloadListener;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    if (StringUtils.contains(chain.request().url().toString(), ".apk")) {
      Response originalResponse = chain.proceed(chain.request());
      ResponseBody body = originalResponse.body();
      // A matching response without a body stops the call here with NullPointerException instead
      // of being wrapped.
      Objects.requireNonNull(body);

      return originalResponse
          .newBuilder()
          .body(new ProgressResponseBody(body, downloadListener))
          .build();
    } else {
      return chain.proceed(chain.request());
    }
  }
}
