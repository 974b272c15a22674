/*
 * Holds the six connection and session strings for a request and hands each back through
 * StringUtils.sanitize rather than raw, so every read goes through the same step. All fields
 * except communication_channel are final and are set once by the constructor, which rejects null
 * for each argument.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.common.format.Decimals;

public final class LNPayloadParams {

  /**
   * The constructor does not assign this field and there is no setter, so it keeps its default
   * null unless set through reflection; its getter still passes that value to sanitize.
   */
  private String communication_channel;
  private final String gamingServerUrl;
  private final String account;
  private final String customerToken;
  private final String clientToken;
  private final String currencyCode;
  private final String site_locale;

  public LNPayloadParams(String gamingServerUrl, String account, String customerToken,
      String clientToken, String currencyCode, String site_locale) {
    Intrinsics.checkNotNullParameter(gamingServerUrl, "gamingServerUrl");
    Intrinsics.checkNotNullParameter(account, "account");
    Intrinsics.checkNotNullParameter(customerToken, "customerToken");
    Intrinsics.checkNotNullParameter(clientToken, "clientToken");
    Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
    Intrinsics.checkNotNullParameter(site_locale, "site_locale");

    this.gamingServerUrl = gamingServerUrl;
    this.account = account;
    this.customerToken = customerToken;
    this.clientToken = clientToken;
    this.currencyCode = currencyCode;
    this.site_locale = site_locale;
  }

  /**
   * Every getter here follows the same pattern: the stored field goes through
   * StringUtils.sanitize, so callers see the sanitized form, which may differ from what was passed
   * in.
   */
  public final String getAccount() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.sanitize(account);
  }

  public final String getClientToken() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.sanitize(clientToken);
  }

  public final String getCommunication_channel() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.sanitize(communication_channel);
  }

  public final String getCurrencyCode() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.sanitize(currencyCode);
  }

  public final String getCustomerToken() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.sanitize(customerToken);
  }

  public final String getGamingServerUrl() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.sanitize(gamingServerUrl);
  }

  public final String getSite_locale() {
    BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
    return StringUtils.sanitize(site_locale);
  }
}
