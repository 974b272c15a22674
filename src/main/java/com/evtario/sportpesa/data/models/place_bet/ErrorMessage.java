/*
 * Models one error entry from a bet-placement reply: a numeric code, message text, type, new odds,
 * selection id and place. getError turns the code into a pair of Android string resource ids, a
 * fixed general heading plus a specific message chosen by a chain of code comparisons. The other
 * getters pass their fields through StringUtils null-default helpers. isError and isWarning
 * classify the entry by its raw type text.
 */
package com.evtario.sportpesa.data.models.place_bet;

import android.util.Pair;

import app.util.StringUtils;
import text.Strings;

import com.evtario.sportpesa.iom.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorMessage {

  /**
   * Codes 100 to 107, 121, 122 and 124 form the internal-problem group, which getError maps to one
   * shared message.
   */
  public static final int BETS_ERR_INTERNAL_PROBLEM_BAD_REQUEST = 100;
  public static final int BETS_ERR_INTERNAL_PROBLEM_BODY_REQUEST_WRONG_FORMAT = 103;
  public static final int BETS_ERR_INTERNAL_PROBLEM_DATABASE = 102;
  public static final int BETS_ERR_INTERNAL_PROBLEM_INTERNAL_ERROR = 101;
  public static final int BETS_ERR_INTERNAL_PROBLEM_INVALID_CURRENCY = 122;
  public static final int BETS_ERR_INTERNAL_PROBLEM_RECORD_ALREADY_EXIST = 106;
  public static final int BETS_ERR_INTERNAL_PROBLEM_RECORD_NOT_FOUND = 105;
  public static final int BETS_ERR_INTERNAL_PROBLEM_TIME_OUT_PROVIDER = 104;
  public static final int BETS_ERR_INTERNAL_PROBLEM_TRANSACTION_ALREADY_PROCESSED = 121;
  public static final int BETS_ERR_INTERNAL_PROBLEM_TRANSACTION_TYPE_NOT_FOUND = 124;
  public static final int BETS_ERR_INTERNAL_PROBLEM_USER_TOKEN_INVALID = 107;
  /**
   * The ERROR_WRONG_DATA_* codes (108, 111, 116, 117, 119, 125, 128, 129) all collapse to the
   * single wrong-data message in getError.
   */
  public static final int ERROR_WRONG_DATA_SELECTIONS_EMPTY = 108;
  public static final int ERROR_EVENT_STATUS = 112;
  public static final int ERROR_WRONG_DATA_SELECTIONS_NOT_VALID = 111;
  public static final int ERROR_ODDS_CHANGED = 110;
  public static final int ERROR_PAYOUT_LIMIT = 114;
  public static final int ERROR_SAME_BET_LIMIT = 115;
  public static final int ERROR_WRONG_DATA_MARKET_TWO_SEL = 117;
  public static final int ERROR_WRONG_DATA_BETTYPE_NOT_VALID = 116;
  public static final int ERROR_MAX_STAKE = 118;
  public static final int ERROR_WRONG_DATA_INVALID_NUM_ODDS = 119;
  public static final int LEGACY_ERR_BALANCE = 120;
  public static final int LEGACY_ERR_USER = 123;
  public static final int ERROR_WRONG_DATA_AMOUNT_BIGGER_ZERO = 128;
  public static final int ERROR_WRONG_DATA_SELS_NOT_FOUND = 125;
  public static final int ERROR_MIN_STAKE = 126;
  public static final int ERROR_WRONG_DATA_MARKET_ODDS_BIGGER_ZERO = 129;
  public static final int ERROR_WAYS_BETS = 130;
  public static final int ERROR_EXTENDED_WAYS = 131;
  public static final int ERROR_MARKET_CLOSED = 132;
  public static final int ERROR_MARKET_SUSPENDED = 133;
  public static final int ERROR_MIN_WINNINGS = 134;
  public static final int ERROR_MULTI_MAX_GAMES = 135;
  public static final int ERROR_DAY_BET_PAYOUT_LIMIT = 136;
  public static final int ERROR_DAY_PAYOUT_LIMIT = 137;
  //MTS error messages
  public static final int MTS_BET_REJECTED = 144;
  /**
   * Each of the two MTS codes gets its own message in getError.
   */
  public static final int MTS_BET_VALIDATION_TIME_OUT = 145;
  /**
   * Created once when the class loads and carries no state.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * These are the raw reply values, and the getters below apply StringUtils defaults to them.
   */
  private Integer code;
  private String msg;
  private String type;
  private String newOdds;
  private Integer selectionId;
  private String place;

  public final Integer getCode() {
    return StringUtils.nullToZeroInt(code);
  }

  /**
   * Returns (heading, detail), where the heading is always R.string.bets_error_not_processed and
   * the detail is the matched resource id, or 0 when no branch matches. For example, code 119 hits
   * the wrong-data branch and gives (bets_error_not_processed, bets_error_wrong_data). Code 109
   * has no constant, so error stays 0. Android never uses 0 as a resource id, so callers must
   * check the detail before looking it up.
   */
  public final Pair<Integer, Integer> getError() {
    int error = 0;
    Integer errorCode = getCode();

    // Every comparison below unboxes errorCode, and this branch comes first so that a null code
    // never reaches them and throws.
    if (errorCode == null) {
      error = 0;
    } else if (errorCode == ERROR_WRONG_DATA_BETTYPE_NOT_VALID
        || errorCode == ERROR_WRONG_DATA_INVALID_NUM_ODDS
        || errorCode == ERROR_WRONG_DATA_AMOUNT_BIGGER_ZERO
        || errorCode == ERROR_WRONG_DATA_MARKET_ODDS_BIGGER_ZERO
        || errorCode == ERROR_WRONG_DATA_SELS_NOT_FOUND
        || errorCode == ERROR_WRONG_DATA_SELECTIONS_EMPTY
        || errorCode == ERROR_WRONG_DATA_SELECTIONS_NOT_VALID
        || errorCode == ERROR_WRONG_DATA_MARKET_TWO_SEL) {
      error = R.string.bets_error_wrong_data;
    } else if (errorCode == ERROR_SAME_BET_LIMIT) {
      error = R.string.bets_error_same_bet_limit;
    } else if (errorCode == ERROR_PAYOUT_LIMIT) {
      error = R.string.bets_error_payout_limit;
    } else if (errorCode == ERROR_DAY_PAYOUT_LIMIT) {
      error = R.string.bets_error_day_payout_limit;
    } else if (errorCode == ERROR_MULTI_MAX_GAMES) {
      error = R.string.bets_error_multi_max_games;
    } else if (errorCode == ERROR_EXTENDED_WAYS) {
      error = R.string.bets_error_extended_ways;
    } else if (errorCode == ERROR_MIN_STAKE) {
      error = R.string.bets_error_min_stake;
    } else if (errorCode == ERROR_MAX_STAKE) {
      error = R.string.bets_error_max_stake;
    } else if (errorCode == ERROR_WAYS_BETS) {
      error = R.string.bets_error_ways_bets;
    } else if (errorCode == ERROR_ODDS_CHANGED) {
      error = R.string.the_odds_have_changed;
    } else if (errorCode == ERROR_MIN_WINNINGS) {
      error = R.string.bets_error_message_min_winnings;
    } else if (errorCode == LEGACY_ERR_USER) {
      error = R.string.bets_error_legacy_user;
    } else if (errorCode == LEGACY_ERR_BALANCE) {
      error = R.string.bets_error_legacy_balance;
    } else if (errorCode == ERROR_DAY_BET_PAYOUT_LIMIT) {
      error = R.string.bets_error_bet_payout_limit;
    } else if (errorCode == BETS_ERR_INTERNAL_PROBLEM_BAD_REQUEST
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_BODY_REQUEST_WRONG_FORMAT
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_DATABASE
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_TRANSACTION_TYPE_NOT_FOUND
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_TRANSACTION_ALREADY_PROCESSED
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_INTERNAL_ERROR
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_INVALID_CURRENCY
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_RECORD_ALREADY_EXIST
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_USER_TOKEN_INVALID
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_RECORD_NOT_FOUND
        || errorCode == BETS_ERR_INTERNAL_PROBLEM_TIME_OUT_PROVIDER) {
      // All internal-problem codes share this message, so the user sees the same text whichever of
      // them occurred.
      error = R.string.bets_error_internal_problem;
    } else if (errorCode == ERROR_EVENT_STATUS) {
      // The event-status, market-suspended and market-closed codes (112, 133, 132) each map to a
      // separate message.
      error = R.string.bets_error_event_not_available;
    } else if (errorCode == ERROR_MARKET_SUSPENDED) {
      error = R.string.market_is_suspended;
    } else if (errorCode == ERROR_MARKET_CLOSED) {
      error = R.string.market_is_closed;
    } else if (errorCode == MTS_BET_REJECTED) {
      error = R.string.mts_bet_rejected;
    } else if (errorCode == MTS_BET_VALIDATION_TIME_OUT) {
      error = R.string.mts_bet_validation_time_out;
    }

    return new Pair<>(R.string.bets_error_not_processed, error);
  }

  public final String getMsg() {
    return StringUtils.nullToEmpty(msg);
  }

  public final String getNewOdds() {
    return StringUtils.nullToEmpty(newOdds);
  }

  public final String getPlace() {
    return StringUtils.nullToEmpty(place);
  }

  public final Integer getSelectionId() {
    return StringUtils.nullToZeroInt(selectionId);
  }

  public final String getType() {
    return StringUtils.nullToEmpty(type);
  }

  /**
   * Reads the raw type field rather than getType and passes true as the last argument; isWarning
   * does the same with "warning".
   */
  public final boolean isError() {
    return text.Strings.equalsIgnoreCase(type, "error", true);
  }

  public final boolean isWarning() {
    return text.Strings.equalsIgnoreCase(type, "warning", true);
  }

  /**
   * Holds no members; the DefaultConstructorMarker overload only forwards to the private constructor.
   */
  public static final class Companion {

    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
