/*
 * Immutable record of one market selection on a draw: draw date and id, market id and name, chosen
 * outcome name, and odds. Every field is final and is set once by the constructor. Draw id and
 * odds are primitives, so they can never be null.
 */
package com.evtario.sportpesa.data.models.bet_history;

public final class LNMarket {
  private final String drawDate;
  private final long drawId;
  private final String marketId;
  private final String marketName;
  private final String outcomeName;
  private final double odds;

  /**
   * Arguments are stored as given, and the strings are not checked for null.
   */
  public LNMarket(String drawDate, long drawId, String marketId, String marketName, String outcomeName, double odds) {
    this.drawDate = drawDate;
    this.drawId = drawId;
    this.marketId = marketId;
    this.marketName = marketName;
    this.outcomeName = outcomeName;
    this.odds = odds;
  }

  public final String getDrawDate() {
    return this.drawDate;
  }

  public final long getDrawId() {
    return this.drawId;
  }

  public final String getMarketId() {
    return this.marketId;
  }

  public final String getMarketName() {
    return this.marketName;
  }

  public final double getOdds() {
    return this.odds;
  }

  public final String getOutcomeName() {
    return this.outcomeName;
  }
}
