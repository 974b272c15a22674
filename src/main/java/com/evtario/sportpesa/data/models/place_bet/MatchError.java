/*
 * Mutable record of a match id, a match type and a flag for removal from all errors.
 */
package com.evtario.sportpesa.data.models.place_bet;

public final class MatchError {

  private int id;
  private int matchType;
  private boolean removeFromAllErrors;

  /**
   * Takes the type first and the id second, which is the reverse of the field order.
   */
  public MatchError(int type, int id) {
    this.matchType = type;
    this.id = id;
  }

  public final int getId() {
    return id;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final int getMatchType() {
    return matchType;
  }

  public final void setMatchType(int matchType) {
    this.matchType = matchType;
  }

  public final boolean getRemoveFromAllErrors() {
    return removeFromAllErrors;
  }

  public final void setRemoveFromAllErrors(boolean removeFromAllErrors) {
    this.removeFromAllErrors = removeFromAllErrors;
  }
}
