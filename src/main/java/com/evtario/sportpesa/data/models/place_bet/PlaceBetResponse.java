/*
 * Models the reply to placing a bet: balance, total coefficient, return code, a message with its
 * place and type, per-game errors, modified odds and the short bet id. Scalar getters apply
 * StringUtils empty, zero or false defaults, while the two lists are returned raw. The is*
 * predicates compare message place and type with the MSG_* constants. isLocalError reports whether
 * any per-game errors arrived.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.util.StringUtils;
import text.Strings;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceBetResponse {

  public static final String MSG_PLACE_BET = "bet";
  public static final String MSG_PLACE_GENERAL = "general";
  public static final String MSG_PLACE_LOCAL = "local";
  public static final String MSG_PLACE_BET_AMOUNT_ERROR = "bet_amount_err";
  public static final String MSG_TYPE_ERR = "error";
  public static final String MSG_TYPE_WARN = "warning";
  public static final Companion Companion = new Companion(null);

  private Boolean changed;
  private Double balance;
  private Double total_coeff;
  private Integer return_code;
  /**
   * msgplace and msgtype are matched against the MSG_PLACE_* and MSG_TYPE_* constants by the is*
   * methods.
   */
  private String msgplace, msgtext, msgtype;
  private List<PlaceBetError> errors;
  private List<SimpleBet> modified_odds;
  private Long game_id;
  private String short_bet_id;
  private Integer multiplier;

  public final Double getBalance() {
    return StringUtils.nullToZeroDouble(balance);
  }

  public final Boolean getChanged() {
    return StringUtils.nullToFalse(changed);
  }

  /**
   * Returns the raw list, which can be null; isLocalError handles both the null and the empty
   * case.
   */
  public final List<PlaceBetError> getErrors() {
    return errors;
  }

  public final long getGameId() {
    return StringUtils.nullToZeroLong(game_id);
  }

  public final List<SimpleBet> getModified_odds() {
    return modified_odds;
  }

  public final String getMsgPlace() {
    return StringUtils.nullToEmpty(msgplace);
  }

  public final String getMsgText() {
    return StringUtils.nullToEmpty(msgtext);
  }

  public final String getMsgType() {
    return StringUtils.nullToEmpty(msgtype);
  }

  public final Integer getMultiplier() {
    return StringUtils.nullToZeroInt(multiplier);
  }

  public final int getReturnCode() {
    return StringUtils.nullToZeroInt(return_code);
  }

  public final String getShortBetId() {
    return StringUtils.nullToEmpty(short_bet_id);
  }

  public final double getTotalCoeff() {
    return StringUtils.nullToZeroDouble(total_coeff);
  }

  public final boolean isLocalError() {
    return errors != null && errors.size() > 0;
  }

  public final boolean isPlaceBet() {
    // Uses getMsgPlace rather than the raw field, so a missing place is compared as the getter's
    // default instead of being passed on as null.
    return text.Strings.equalsIgnoreCase(getMsgPlace(), MSG_PLACE_BET, true);
  }

  public final boolean isPlaceGeneral() {
    return text.Strings.equalsIgnoreCase(getMsgPlace(), MSG_PLACE_GENERAL, true);
  }

  public final boolean isPlaceLocal() {
    return text.Strings.equalsIgnoreCase(getMsgPlace(), MSG_PLACE_LOCAL, true);
  }

  public final boolean isWarning() {
    return text.Strings.equalsIgnoreCase(getMsgType(), MSG_TYPE_WARN, true);
  }

  /**
   * Carries no state; its only use here is the Companion field created when the class loads.
   */
  public static final class Companion {

    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * As a non-static inner class, each instance needs an enclosing PlaceBetResponse. It holds one
   * game's return code and description.
   */
  public final class PlaceBetError {

    private String description;
    private int returnCode, gameId;

    public final String getDescription() {
      return description;
    }

    public final void setDescription(String description) {
      this.description = description;
    }

    public final int getGameId() {
      return gameId;
    }

    public final void setGameId(int gameId) {
      this.gameId = gameId;
    }

    public final int getReturnCode() {
      return returnCode;
    }

    public final void setReturnCode(int returnCode) {
      this.returnCode = returnCode;
    }
  }
}
