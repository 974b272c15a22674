/*
 * Parceler bean model that carries a match result string, which getResult passes through
 * StringUtils.nullToEmpty.
 */
package com.evtario.sportpesa.data.models.match;

import app.util.StringUtils;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class MatchState {

  private String result;

  public final String getResult() {
    return StringUtils.nullToEmpty(result);
  }
}
