/*
 * A mutable holder for a locale, a currency and an integer channel. Locale and currency can be
 * replaced through setters but can never be null, because the constructor and both setters check
 * for it. Channel is a primitive and accepts any int with no range check.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

import kotlin.jvm.internal.Intrinsics;

public final class TokenLocaleChannel {

  private String locale;
  private int channel;
  private String currency;

  public TokenLocaleChannel(String locale, int channel, String currency) {
    Intrinsics.checkNotNullParameter(locale, "locale");
    Intrinsics.checkNotNullParameter(currency, "currency");

    this.locale = locale;
    this.channel = channel;
    this.currency = currency;
  }

  public final int getChannel() {
    return channel;
  }

  public final String getCurrency() {
    return currency;
  }

  public final String getLocale() {
    return locale;
  }

  public final void setChannel(int channel) {
    this.channel = channel;
  }

  public final void setCurrency(String currency) {
    Intrinsics.checkNotNullParameter(currency, "<set-?>");
    this.currency = currency;
  }

  public final void setLocale(String locale) {
    Intrinsics.checkNotNullParameter(locale, "<set-?>");
    this.locale = locale;
  }
}
