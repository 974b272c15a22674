/*
 * Builds a two-part request body: an action string kept as given, and a payload object that the
 * constructor creates from the six other arguments. Callers never build the payload themselves,
 * and every argument is checked for null before anything is stored.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

import kotlin.jvm.internal.Intrinsics;

public final class LNDetailParams {

  private final String action;
  private final LNPayloadParams payload;

  public LNDetailParams(String action, String gamingServerUrl, String account,
      String customerToken, String clientToken, String currencyCode, String siteLocale) {
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(gamingServerUrl, "gamingServerUrl");
    Intrinsics.checkNotNullParameter(account, "account");
    Intrinsics.checkNotNullParameter(customerToken, "customerToken");
    Intrinsics.checkNotNullParameter(clientToken, "clientToken");
    Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
    Intrinsics.checkNotNullParameter(siteLocale, "siteLocale");

    this.action = action;
    // The payload is created here and is never replaced, so changing any of its six values means
    // building a new LNDetailParams.
    payload = new LNPayloadParams(gamingServerUrl, account, customerToken, clientToken, currencyCode, siteLocale);
  }

  public final String getAction() {
    return action;
  }

  public final LNPayloadParams getPayload() {
    return payload;
  }
}
