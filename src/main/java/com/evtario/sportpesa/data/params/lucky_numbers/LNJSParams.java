/*
 * Wraps one LNDetailParams under a single detail field, rejecting null at construction and adding
 * no logic of its own.
 */
package com.evtario.sportpesa.data.params.lucky_numbers;

import kotlin.jvm.internal.Intrinsics;

public final class LNJSParams {

  private final LNDetailParams detail;

  public LNJSParams(LNDetailParams detail) {
    Intrinsics.checkNotNullParameter(detail, "detail");
    this.detail = detail;
  }

  public final LNDetailParams getDetail() {
    return detail;
  }
}
