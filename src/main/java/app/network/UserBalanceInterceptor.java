/*
 * After the request proceeds, responses whose URL contains "/balance" are parsed with gson into a
 * BalancesResponse and handed to balanceListener. The response is then returned unchanged; other
 * responses pass straight through. The constructor sets neither gson nor balanceListener, which
 * are public fields.
 */
package app.network;

import android.util.Log;

import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceListener;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util.StringUtils;

import com.google.gson.Gson;

import okio.Buffer;
import okio.BufferedSource;

import app.config2.AppFlavor;

/**
 * Interceptor to get balance amount when the user balance api is called and handle the callback.
 */
public final class UserBalanceInterceptor implements Interceptor {

  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public UserBalanceListener balanceListener;

  public Gson gson;

  public UserBalanceInterceptor() {}

  @Override
  public Response intercept(Chain chain) throws IOException {
    Response response = chain.proceed(chain.request());

    if (StringUtils.contains(chain.request().url().toString(), "/balance")) {
      ResponseBody responseBody = response.body();
      Objects.requireNonNull(responseBody);
      BufferedSource source = responseBody.source();
      // Loading the whole body into the source's buffer and reading a clone leaves the original
      // bytes unconsumed, so the caller can still read the body.
      source.request(Long.MAX_VALUE); // Buffer the entire body.
      Buffer buffer = source.getBuffer();

      Charset charset = UTF_8;

      MediaType contentType = responseBody.contentType();
      if (contentType != null) {
        // The content type's charset is used, with UTF-8 as the fallback when it names none.
        charset = contentType.charset(UTF_8);
        Objects.requireNonNull(charset);
      }

      // An unknown length (-1) is still parsed; only a declared empty body is skipped.
      if (responseBody.contentLength() != 0) {
        String json = buffer.clone().readString(charset);
        try {
          BalancesResponse balance = gson.fromJson(json, BalancesResponse.class);
          // A null parse result or a missing listener skips the callback, and parse errors are
          // caught and logged only in development builds.
          if (balance != null && balanceListener != null) {
            balanceListener.onUserBalanceUpdate(balance);
          }
        } catch (Exception e) {
          String message = "Error parsing balance: " + e.getMessage();
          if (AppFlavor.isDevelopment()) {
            Log.e("LOG_UTILS", message);
          }
        }
      }
    }
    return response;
  }
}
