/*
 * Model of one game or selection inside a bet's details, holding ids, market, pick, odds, result
 * and start-time fields. Getters return fields through StringUtils helpers. getTimestamp reads
 * game_start_utc, whereas getDateStr formats the separate gameStart Date, which within this class
 * only setGameStart assigns. getTeam1Team2 splits a game name on an en dash into two team names
 * with all spaces removed. BetMatchState is a mutable holder for a single status string.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.util.Pair;

import app.util.StringUtils;


import java.util.Collections;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.format.DateFormats;
import app.common.format.Decimals;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.util3.CommonUtils;

public final class DraveNorGame {
  public static final com.evtario.sportpesa.data.models.bet_history.DraveNorGame.Companion Companion = new com.evtario.sportpesa.data.models.bet_history.DraveNorGame.Companion(
      null);
  public static final String RESULT_TXT_LOSER = "loser";
  public static final String RESULT_TXT_OTHERS = "others";
  public static final String RESULT_TXT_WINNER = "winner";
  private Long event_id;
  private Long fixture;
  /**
   * gameStart and game_start_utc feed different getters, and nothing in this class keeps the two
   * in step.
   */
  private Date gameStart;
  private Long game_id;
  private String game_name;
  private BigDecimal game_start_utc;
  private Long market_id;
  private String market_type;
  private Integer number;
  private String odd;
  private Long odd_id;
  private String pick;
  private String result;
  private String result_txt;
  private String selection_id;
  private Integer selection_stat;
  private Integer sequence;
  private Long sport_id;
  private com.evtario.sportpesa.data.models.bet_history.DraveNorGame.BetMatchState state;

  /**
   * Formatting works from gameStart, not from game_start_utc, so the date text and getTimestamp
   * can disagree when only one of the two is set.
   */
  public final String getDateStr() {
    BigDecimal zero = Decimals.ZERO;
    SimpleDateFormat dateFormat = DateFormats.isoTimestampFormat;
    return StringUtils.nullToEmpty(
        CommonUtils.formatDate(this.gameStart)
    );
  }

  public final long getEventId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.longOrZero(this.event_id);
  }

  public final Long getFixture() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.longOrZero(this.fixture);
  }

  public final long getGameId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.longOrZero(this.game_id);
  }

  public final String getGameName() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.game_name);
  }

  public final Date getGameStart() {
    return this.gameStart;
  }

  public final long getMarketId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.longOrZero(this.market_id);
  }

  public final String getMarketType() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.market_type);
  }

  /**
   * number is returned exactly as held, null included, unlike sequence, which getSequence passes
   * through intOrZero.
   */
  public final Integer getNumber() {
    return this.number;
  }

  public final String getOdd() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.odd);
  }

  public final long getOddId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.longOrZero(this.odd_id);
  }

  public final String getPick() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.pick);
  }

  public final String getResult() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.result);
  }

  public final String getResultTxt() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.result_txt);
  }

  public final String getSelectionId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.nullToEmpty(this.selection_id);
  }

  public final Integer getSequence() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.intOrZero(this.sequence);
  }

  public final long getSportId() {
    BigDecimal zero = Decimals.ZERO;
    return StringUtils.longOrZero(this.sport_id);
  }

  public final com.evtario.sportpesa.data.models.bet_history.DraveNorGame.BetMatchState getState() {
    return this.state;
  }

  /**
   * This method reads the game name of the argument bhGame, not of this instance. A null argument
   * makes checkNotNullParameter throw.
   */
  public final Pair<String, String> getTeam1Team2(DraveNorGame bhGame) {
    Intrinsics.checkNotNullParameter(bhGame, "bhGame");
    BigDecimal zero = Decimals.ZERO;
    String team1;
    String team2;
    if (StringUtils.isNotEmpty(bhGame.getGameName())) {
      // Split the game name on the en dash and drop trailing empty parts
      String gameName = bhGame.getGameName();
      // Every piece of text between dashes becomes a part, and a name with no dash yields a
      // one-element list holding the whole name. For example, "Man Utd – Spurs" gives ["Man Utd ",
      // " Spurs"].
      Pattern pattern = Pattern.compile("–");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
      Intrinsics.checkNotNullParameter(gameName, "input");
      StringsKt.requireNonNegativeLimit(0);
      Matcher matcher = pattern.matcher(gameName);
      List parts;
      if (!matcher.find()) {
        parts = Collections.singletonList(gameName.toString());
      } else {
        ArrayList found = new ArrayList(10);
        int start = 0;

        do {
          found.add(gameName.subSequence(start, matcher.start()).toString());
          start = matcher.end();
        } while (matcher.find());

        found.add(gameName.subSequence(start, gameName.length()).toString());
        parts = found;
      }

      // Trailing empty parts are dropped by walking back from the end to the last non-empty part
      // and keeping everything up to it. For "A–" the split is ["A", ""]; the walk stops at "A",
      // nextIndex() is 0 and take keeps 1 part. If every part is empty, as for "–", trimmed is the
      // empty list.
      boolean empty = parts.isEmpty();
      List nameParts = Collections.EMPTY_LIST;
      List trimmed;
      trim: {
        if (!empty) {
          ListIterator iterator = parts.listIterator(parts.size());
          while (iterator.hasPrevious()) {
            if (((String) iterator.previous()).length() != 0) {
              trimmed = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
              break trim;
            }
          }
        }

        trimmed = nameParts;
      }

      String[] team = (String[]) ((Collection) trimmed).toArray(new String[0]);
      // When fewer than two parts remain, the same name is split and trimmed again by the same
      // steps, and that result replaces team.
      if (team.length < 2) {
        String gameName2 = bhGame.getGameName();
        Pattern pattern2 = Pattern.compile("–");
        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(pattern)");
        Intrinsics.checkNotNullParameter(gameName2, "input");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher2 = pattern2.matcher(gameName2);
        List parts2;
        if (!matcher2.find()) {
          parts2 = Collections.singletonList(gameName2.toString());
        } else {
          ArrayList found2 = new ArrayList(10);
          int start = 0;

          do {
            found2.add(gameName2.subSequence(start, matcher2.start()).toString());
          start = matcher2.end();
          } while (matcher2.find());

          found2.add(gameName2.subSequence(start, gameName2.length()).toString());
          parts2 = found2;
        }

        if (!parts2.isEmpty()) {
          ListIterator iterator = parts2.listIterator(parts2.size());
          while (iterator.hasPrevious()) {
            if (((String) iterator.previous()).length() != 0) {
              nameParts = CollectionsKt.take((Iterable) parts2, iterator.nextIndex() + 1);
              break;
            }
          }
        }

        team = (String[]) ((Collection) nameParts).toArray(new String[0]);
      }

      // Missing parts default to "". A name with no dash gives team1 as the whole name and team2
      // as "", and a name made only of dashes gives both as "". After the final replace, "Man Utd
      // – Spurs" ends as ("ManUtd", "Spurs"), because inner spaces are removed too.
      if (team.length > 0) {
        team1 = team[0];
      } else {
        team1 = "";
      }

      if (team.length > 1) {
        team2 = team[1];
      } else {
        team2 = "";
      }
    } else {
      // An empty game name skips the split and yields two empty names.
      team2 = "";
      team1 = "";
    }

    // Both names go through StringsKt.replace with a single space and an empty string before
    // being paired, with team1 first.
    return new Pair<>(StringsKt.replace(team1, " ", "", false), StringsKt.replace(team2, " ", "", false));
  }

  /**
   * A null game_start_utc gives 0. Otherwise longValue drops any fraction, so 1700000000.5 becomes
   * 1700000000.
   */
  public final long getTimestamp() {
    BigDecimal gameStartUtc = this.game_start_utc;
    long timestamp;
    if (gameStartUtc != null) {
      BigDecimal zero = Decimals.ZERO;
      timestamp = gameStartUtc.longValue();
    } else {
      timestamp = 0L;
    }

    return timestamp;
  }

  /**
   * The result is true only when selection_stat, after intOrZero, is exactly 1; 0, 2 or any other
   * value gives false.
   */
  public final boolean isSelectionStat() {
    BigDecimal zero = Decimals.ZERO;
    boolean selected = false;
    if (StringUtils.intOrZero(this.selection_stat) == 1) {
      selected = true;
    }

    return selected;
  }

  public final void setGameStart(Date gameStart) {
    this.gameStart = gameStart;
  }

  /**
   * As in DraveNor, the marker constructor only delegates to the private one and is used once for
   * the static field.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * getState hands out this same holder instance, so calling setStatus on it changes the state of
   * this game.
   */
  public static final class BetMatchState {
    private String status;

    public final String getStatus() {
      return this.status;
    }

    public final void setStatus(String status) {
      this.status = status;
    }
  }
}
